package cn.com.evsano.common.base.storage;

import cn.com.evsano.common.base.adapter.IDataAdapter;

/**
 * A row of a mixed list (the charging map's cards): it says which view type shows it.
 */
public interface BaseData extends IDataAdapter {
}
