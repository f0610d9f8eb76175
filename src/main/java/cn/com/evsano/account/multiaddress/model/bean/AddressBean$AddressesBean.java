/*
 * One address as the server lists it; is_default matches the field that saveAddress posts.
 */
package cn.com.evsano.account.multiaddress.model.bean;

public class AddressBean$AddressesBean {
    public int id;
    public String name;
    public String phone;
    public boolean is_default;
    public AddressBean$AddressesBean$AreaBean area;
    public String detail;
}
