/*
 * Declares what a screen that shows one address must do: fill in its fields, and react when an
 * address is deleted by id.
 */
package cn.com.evsano.account.multiaddress.presenter;

import cn.com.evsano.account.multiaddress.ui.BaseView;

    public interface MultiAddressNewPresenter$View extends BaseView {
        void showAddress(String name, String phone, String region, String city, String country, String detail, boolean isDefault);

        void onAddressDeleted(int id);
    }
