/*
 * Carries a repayment plan between Android components. Bill and Car are not Parcelable, so
 * writeToParcel writes their strings by hand, each group behind a presence byte. It then writes
 * the remittance as a nested Parcelable and the old-bill image last. The Parcel constructor reads
 * the same sequence back, so the two methods must change together. The two-argument constructor
 * sets only bill and car and leaves remittance and oldBillImage null.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A battery-rent repayment plan: the bill's remaining periods, the amount of one period, the first
 * unpaid period and its month (yyyyMM), and the car it is for; how it is paid by remittance, and
 * for an old bill, whose early repayment is done off the app, the picture that tells how.
 */
public class RepayManagerBean implements Parcelable {
    public static final Creator<RepayManagerBean> CREATOR = new Creator<RepayManagerBean>() {
        @Override
        public RepayManagerBean createFromParcel(Parcel in) {
            return new RepayManagerBean(in);
        }

        @Override
        public RepayManagerBean[] newArray(int size) {
            return new RepayManagerBean[size];
        }
    };
    private Bill bill;
    private Car car;
    private RemittanceBean remittance;
    private String oldBillImage;

    public RepayManagerBean(Bill bill, Car car) {
        this.bill = bill;
        this.car = car;
    }

    protected RepayManagerBean(Parcel in) {
        // A presence byte of 0 means bill was null when written and no strings follow it; without
        // this check, car's presence byte would be read as bill data.
        if (in.readByte() != 0) {
            // Java evaluates arguments left to right, so the four reads fill surplusPeriod,
            // periodAmount, startPeriod and startMonth in the order they were written.
            bill = new Bill(in.readString(), in.readString(), in.readString(), in.readString());
        }
        if (in.readByte() != 0) {
            car = new Car(in.readString());
        }
        // The class loader lets the parcel find RemittanceBean's creator; a null written by
        // writeParcelable comes back as null.
        remittance = in.readParcelable(RemittanceBean.class.getClassLoader());
        oldBillImage = in.readString();
    }

    public Bill getBill() {
        return bill;
    }

    public Car getCar() {
        return car;
    }

    public RemittanceBean getRemittance() {
        return remittance;
    }

    public String getOldBillImage() {
        return oldBillImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Marks whether bill's four strings follow: 1 means yes, 0 means no.
        dest.writeByte((byte) (bill == null ? 0 : 1));
        if (bill != null) {
            dest.writeString(bill.surplusPeriod);
            dest.writeString(bill.periodAmount);
            dest.writeString(bill.startPeriod);
            dest.writeString(bill.startMonth);
        }
        dest.writeByte((byte) (car == null ? 0 : 1));
        if (car != null) {
            dest.writeString(car.vin);
        }
        dest.writeParcelable(remittance, flags);
        dest.writeString(oldBillImage);
    }

    public static class Bill {
        private final String surplusPeriod;
        private final String periodAmount;
        private final String startPeriod;
        private final String startMonth;

        public Bill(String surplusPeriod, String periodAmount, String startPeriod, String startMonth) {
            this.surplusPeriod = surplusPeriod;
            this.periodAmount = periodAmount;
            this.startPeriod = startPeriod;
            this.startMonth = startMonth;
        }

        public String getSurplusPeriod() {
            return surplusPeriod;
        }

        public String getPeriodAmount() {
            return periodAmount;
        }

        public String getStartPeriod() {
            return startPeriod;
        }

        public String getStartMonth() {
            return startMonth;
        }
    }

    public static class Car {
        private final String vin;

        public Car(String vin) {
            this.vin = vin;
        }

        public String getVin() {
            return vin;
        }
    }
}
