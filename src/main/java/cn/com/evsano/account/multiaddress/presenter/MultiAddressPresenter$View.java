/*
 * What the list screen shows: the rows with the most it may keep, and the id after a delete or a
 * new default.
 */
package cn.com.evsano.account.multiaddress.presenter;

import java.util.List;

import cn.com.evsano.account.multiaddress.model.MultiAddressDataModel;
import cn.com.evsano.account.multiaddress.ui.BaseView;

public interface MultiAddressPresenter$View extends BaseView {
    void showAddresses(List<MultiAddressDataModel> addresses, int maxCount);

    void onAddressDeleted(int id);

    void onDefaultAddressSet(int id);
}
