/*
 * Read-only result of a save: the order number and unique key as strings, with getters only.
 */
package com.nio.vomuicore.domain.bean;

/** A saved configuration: the order it was saved under and the key that names it. */
public class SaveConfResult {
    private String orderNo;
    private String uniqueKey;

    public String getOrderNo() {
        return orderNo;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }
}
