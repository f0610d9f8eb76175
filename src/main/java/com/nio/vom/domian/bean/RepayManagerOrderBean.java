/*
 * Holds an early-repayment order's number, amount and tip through getters only. Only the nested
 * Tip is Parcelable, so the tip can be passed to another component on its own while the order
 * itself cannot.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The early-repayment order the service created: its number, amount and the tip to show.
 */
public class RepayManagerOrderBean {
    private String orderNo;
    private String amount;
    private Tip tip;

    public String getOrderNo() {
        return orderNo;
    }

    public String getAmount() {
        return amount;
    }

    public Tip getTip() {
        return tip;
    }

    /** A titled message about the order. */
    public static class Tip implements Parcelable {
        public static final Creator<Tip> CREATOR = new RepayManagerOrderBean$Tip$1();
        private String title;
        private String content;

        /**
         * Reads title, then content, the same order writeToParcel writes them; Tip has no other
         * constructor here, so making one takes a parcel.
         */
        protected Tip(Parcel in) {
            title = in.readString();
            content = in.readString();
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(content);
        }
    }
}
