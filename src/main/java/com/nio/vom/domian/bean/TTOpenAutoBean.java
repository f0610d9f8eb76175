/*
 * Read-only holder with six getters and no setters or logic. The bank card is returned exactly as
 * stored, so any masking of the number is not done here. The opened flag is false until something
 * sets it.
 */
package com.nio.vom.domian.bean;

/**
 * Auto-withhold for a car whose bills are paid by wire transfer: what the page says, the bank
 * card the bills would be taken from, and whether it is open.
 */
public class TTOpenAutoBean {
    private String vin;
    private String title;
    private String desc;
    private String bankName;
    private String bankCard;
    private boolean opened;

    public String getVin() {
        return vin;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public boolean isOpened() {
        return opened;
    }
}
