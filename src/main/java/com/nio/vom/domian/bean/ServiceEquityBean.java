/*
 * Bundles a list of GetConsumerInfoListBean entries with a toast flag and toast text, and copies
 * all three across a Parcel.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServiceEquityBean implements Parcelable {
    public static final Creator<ServiceEquityBean> CREATOR = new ServiceEquityBean$1();
    private List<GetConsumerInfoListBean> getConsumerInfos;
    private boolean hasToast;
    private String toastInfo;

    public ServiceEquityBean() {
    }

    public int describeContents() {
        return 0;
    }

    public List<GetConsumerInfoListBean> getGetConsumerInfos() {
        return this.getConsumerInfos;
    }

    public String getToastInfo() {
        return this.toastInfo;
    }

    public boolean isHasToast() {
        return this.hasToast;
    }

    public void setGetConsumerInfos(List<GetConsumerInfoListBean> getConsumerInfos) {
        this.getConsumerInfos = getConsumerInfos;
    }

    public void setHasToast(boolean hasToast) {
        this.hasToast = hasToast;
    }

    public void setToastInfo(String toastInfo) {
        this.toastInfo = toastInfo;
    }

    /**
     * Mirrors the order of writeToParcel: the flag as one byte (nonzero means true), then the
     * toast text, then the typed list built with GetConsumerInfoListBean.CREATOR.
     */
    protected ServiceEquityBean(Parcel in) {
        this.hasToast = in.readByte() != (byte) 0;
        this.toastInfo = in.readString();
        this.getConsumerInfos = in.createTypedArrayList(GetConsumerInfoListBean.CREATOR);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.hasToast ? 1 : 0));
        dest.writeString(this.toastInfo);
        // writeTypedList marks a null list with a negative count, so createTypedArrayList returns
        // null, not an empty list, on the reading side.
        dest.writeTypedList(this.getConsumerInfos);
    }
}
