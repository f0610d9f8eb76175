/*
 * Holds six strings (name, status, link, tip, sign status and sign tip) plus a nested
 * ContractAccount, and moves them across a Parcel. writeToParcel and the Parcel constructor must
 * keep one field order, with the account written last as a Parcelable.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a battery-rent bill is paid by remittance; unparcelling yields this class.
 */
public class RemittanceBean implements Parcelable {
    public static final Creator<RemittanceBean> CREATOR = new RepayManagerBean$RemittanceBean$1();
    private BatteryBusinessBean.ContractAccount contractAccount;
    private String link;
    private String name;
    private String signStatus;
    private String signTip;
    private String status;
    private String tip;

    /**
     * No-arg constructor for building the bean field by field; every field starts null.
     */
    public RemittanceBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public BatteryBusinessBean.ContractAccount getContractAccount() {
        return this.contractAccount;
    }

    public String getLink() {
        return this.link;
    }

    public String getName() {
        return this.name;
    }

    public String getSignStatus() {
        return this.signStatus;
    }

    public String getSignTip() {
        return this.signTip;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTip() {
        return this.tip;
    }

    public void setContractAccount(BatteryBusinessBean.ContractAccount contractAccount) {
        this.contractAccount = contractAccount;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setSignTip(String signTip) {
        this.signTip = signTip;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * Reads the six strings in the exact order that writeToParcel writes them, then reads the
     * account. The account is read with the ContractAccount class loader so that its creator can
     * be found.
     */
    protected RemittanceBean(Parcel in) {
        this.name = in.readString();
        this.status = in.readString();
        this.link = in.readString();
        this.tip = in.readString();
        this.signStatus = in.readString();
        this.signTip = in.readString();
        this.contractAccount = (BatteryBusinessBean.ContractAccount) in.readParcelable(BatteryBusinessBean.ContractAccount.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.status);
        dest.writeString(this.link);
        dest.writeString(this.tip);
        dest.writeString(this.signStatus);
        dest.writeString(this.signTip);
        // Writes the account with the same flags; a null account is written as null and reads back
        // as null.
        dest.writeParcelable(this.contractAccount, flags);
    }
}
