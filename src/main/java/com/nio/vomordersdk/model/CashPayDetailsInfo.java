/*
 * Carries one wire-transfer payment's details between screens as a Parcelable. writeToParcel
 * writes seven strings, and the Parcel constructor reads them back in the same order. The class
 * has no setters, so the fields hold values only when they come from a parcel or are written
 * directly.
 */
package com.nio.vomordersdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A cash (wire-transfer) payment: who paid from which card, into which account, and when.
 */
public class CashPayDetailsInfo implements Parcelable {
    /**
     * Rebuilds the object from a parcel through the protected constructor.
     */
    public static final Creator<CashPayDetailsInfo> CREATOR = new Creator<CashPayDetailsInfo>() {
        @Override
        public CashPayDetailsInfo createFromParcel(Parcel in) {
            return new CashPayDetailsInfo(in);
        }

        @Override
        public CashPayDetailsInfo[] newArray(int size) {
            return new CashPayDetailsInfo[size];
        }
    };
    private String paymentNo;
    private String payerName;
    private String bankCard;
    private String companyName;
    private String account;
    private String bankName;
    private String createTime;

    /**
     * Leaves every field null.
     */
    public CashPayDetailsInfo() {
    }

    /**
     * The order must match writeToParcel: paymentNo, payerName, bankCard, companyName, account,
     * bankName, createTime. Reordering either side alone mixes up the values.
     */
    protected CashPayDetailsInfo(Parcel in) {
        paymentNo = in.readString();
        payerName = in.readString();
        bankCard = in.readString();
        companyName = in.readString();
        account = in.readString();
        bankName = in.readString();
        createTime = in.readString();
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAccount() {
        return account;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public int describeContents() {
        // 0, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentNo);
        dest.writeString(payerName);
        dest.writeString(bankCard);
        dest.writeString(companyName);
        dest.writeString(account);
        dest.writeString(bankName);
        dest.writeString(createTime);
    }
}
