/*
 * The list screen's actions, each by address id except the load.
 */
package cn.com.evsano.account.multiaddress.presenter;

public interface MultiAddressPresenter {
    void loadAddresses();

    void deleteAddress(int id);

    void setDefaultAddress(int id);
}
