/*
 * The three region parts of one address as the server sends them.
 */
package cn.com.evsano.account.multiaddress.model.bean;

public class AddressBean$AddressesBean$AreaBean {
    public String province;
    public String city;
    public String county;
}
