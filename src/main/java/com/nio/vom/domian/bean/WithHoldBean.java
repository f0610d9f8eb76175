/*
 * Passes a car's auto-withhold state between Android components: VIN, status, bank name and bank
 * card, all strings with getters and setters. writeToParcel and the Parcel constructor use the
 * same four-string order, so a field added to one must be added to the other at the same position.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The auto-withhold state of a car: its bank card and whether it is open.
 */
public class WithHoldBean implements Parcelable {
    public static final Creator<WithHoldBean> CREATOR = new WithHoldBean$1();
    private String vin;
    /**
     * Status is free text, not a boolean, and this class does not interpret it; deciding which
     * strings mean open is left to the code that reads it.
     */
    private String status;
    private String bankName;
    private String bankCard;

    public WithHoldBean() {
    }

    protected WithHoldBean(Parcel in) {
        this.vin = in.readString();
        this.status = in.readString();
        this.bankName = in.readString();
        this.bankCard = in.readString();
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vin);
        dest.writeString(status);
        dest.writeString(bankName);
        dest.writeString(bankCard);
    }
}
