/*
 * The call carries no address, so a listener must reload the whole list.
 */
package cn.com.evsano.account.multiaddress.iinterface;

/**
 * Told when the add/edit screen has saved or deleted an address, so the list can load again.
 */
public interface IModifyAddress {
    void onAddressModified();
}
