/*
 * A flat list row, without the area parts that the server's address carries.
 */
package cn.com.evsano.account.multiaddress.model;

/**
 * One row of the address list.
 */
public class MultiAddressDataModel {
    public int id;
    public String name;
    public String phone;
    public String detail;
    public boolean isDefault;
}
