/*
 * Sits between the add/edit view and MultiAddressController. Loading fills the view's fields,
 * deleting tells the view which id went, and failures become toasts. Saving is passed straight
 * through with the caller's own Callback, so its outcome never reaches the view from here.
 */
package cn.com.evsano.account.multiaddress.presenter;

import cn.com.evsano.account.api.Callback;
import cn.com.evsano.account.multiaddress.controller.MultiAddressController;
import cn.com.evsano.account.multiaddress.model.bean.AddressInfoBean;
import cn.com.evsano.common.base.utils.ToastUtil;

/**
 * The add/edit screen's calls: shows a saved address, saves and deletes.
 */
public class MultiAddressNewPresenter {
    private final MultiAddressNewPresenter$View view;
    private final MultiAddressController controller = new MultiAddressController();

    public MultiAddressNewPresenter(MultiAddressNewPresenter$View view) {
        this.view = view;
    }

    public void loadAddress(int id) {
        controller.getAddressInfo(id, new Callback<AddressInfoBean>() {
            @Override
            public void onSuccess(AddressInfoBean bean) {
                // An address without area shows null for province, city and county instead of
                // failing.
                view.showAddress(bean.name, bean.phone, bean.area == null ? null : bean.area.province,
                        bean.area == null ? null : bean.area.city, bean.area == null ? null : bean.area.county,
                        bean.detail, bean.is_default);
            }

            @Override
            public void onFailure(int code, String message) {
                showMessage(message);
            }
        });
    }

    public void saveAddress(int id, String name, String phone, String province, String city, String county,
                            String detail, boolean isDefault, Callback<AddressInfoBean> callback) {
        controller.saveAddress(id, name, phone, province, city, county, detail, isDefault, callback);
    }

    public void deleteAddress(int id) {
        controller.deleteAddress(id, new Callback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The id is the one asked for, not one read from the reply.
                view.onAddressDeleted(id);
            }

            @Override
            public void onFailure(int code, String message) {
                showMessage(message);
            }
        });
    }

    private void showMessage(String message) {
        // Empty messages are dropped; delete failures without a server message arrive as "", so
        // network errors show nothing here.
        if (view.getContext() != null && message != null && !message.isEmpty()) {
            ToastUtil.show(view.getContext(), message);
        }
    }
}
