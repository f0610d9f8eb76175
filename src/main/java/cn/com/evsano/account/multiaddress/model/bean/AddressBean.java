/*
 * The answer to the address list call, unwrapped from its Model.
 */
package cn.com.evsano.account.multiaddress.model.bean;

import java.util.List;

/**
 * The account's addresses and the most it may keep (0: no limit).
 */
public class AddressBean {
    public List<AddressBean$AddressesBean> addresses;
    public int max_count;
}
