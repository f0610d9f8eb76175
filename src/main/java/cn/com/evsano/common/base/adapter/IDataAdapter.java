/*
 * Lets a list item choose which row kind shows it; BaseRecyclerAdapter gives items without this
 * view type 0.
 */
package cn.com.evsano.common.base.adapter;

/**
 * An item of a list adapter that says which view type shows it.
 */
public interface IDataAdapter {
    int getViewType();
}
