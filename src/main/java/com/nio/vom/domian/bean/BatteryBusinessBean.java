/*
 * A Parcelable holder of four strings, read and written in the fixed order vin, orderNo,
 * businessType, status, so it can travel in Intents and Bundles. The nested ContractAccount does
 * the same for three strings. Each Parcel constructor must read in exactly the order its
 * writeToParcel writes, or each field gets its neighbour's value.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A battery-rent business of a car: its order and state.
 */
public class BatteryBusinessBean implements Parcelable {
    /**
     * Android's Parcelable rebuilding looks for a public static field named CREATOR, so it must
     * keep this name.
     */
    public static final Creator<BatteryBusinessBean> CREATOR = new BatteryBusinessBean$1();
    private String vin;
    private String orderNo;
    private String businessType;
    private String status;

    public BatteryBusinessBean() {
    }

    /**
     * Reads the four strings in writing order. A null field survives, because writeString and
     * readString carry null.
     */
    protected BatteryBusinessBean(Parcel in) {
        this.vin = in.readString();
        this.orderNo = in.readString();
        this.businessType = in.readString();
        this.status = in.readString();
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vin);
        dest.writeString(orderNo);
        dest.writeString(businessType);
        dest.writeString(status);
    }

    /** The account a battery-rent contract is paid into. */
    public static class ContractAccount implements Parcelable {
        /**
         * Rebuilds through the protected Parcel constructor; newArray only sizes the array.
         */
        public static final Creator<ContractAccount> CREATOR = new Creator<ContractAccount>() {
            @Override
            public ContractAccount createFromParcel(Parcel in) {
                return new ContractAccount(in);
            }

            @Override
            public ContractAccount[] newArray(int size) {
                return new ContractAccount[size];
            }
        };
        private String companyName;
        private String account;
        private String bankName;

        /**
         * This is the only declared constructor, so here a ContractAccount is built from a Parcel,
         * and it has no setters to change it afterwards.
         */
        protected ContractAccount(Parcel in) {
            companyName = in.readString();
            account = in.readString();
            bankName = in.readString();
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(companyName);
            dest.writeString(account);
            dest.writeString(bankName);
        }
    }
}
