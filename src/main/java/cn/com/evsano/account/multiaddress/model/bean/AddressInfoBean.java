package cn.com.evsano.account.multiaddress.model.bean;

/**
 * One address as the add/edit screen shows and saves it.
 */
public class AddressInfoBean extends AddressBean$AddressesBean {
}
