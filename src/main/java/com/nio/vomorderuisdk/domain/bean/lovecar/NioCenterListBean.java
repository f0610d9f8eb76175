/*
 * Parcelable wrapper that carries a list of NioCenterItemBean together with one InfoBean through a
 * Parcel. writeToParcel writes the list first and then the info, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.nio.vomorderuisdk.domain.bean.lovecar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NioCenterListBean implements Parcelable {

    private List<NioCenterItemBean> list;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<NioCenterItemBean> getList() {
        return list;
    }

    public void setList(List<NioCenterItemBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor; swapping either side
        // would misread the parcel.
        dest.writeList(this.list);
        dest.writeParcelable(this.info, flags);
    }

    public NioCenterListBean() {
    }

    protected NioCenterListBean(Parcel in) {
        // A new list is always created before reading, so the list read back is never null.
        this.list = new ArrayList<NioCenterItemBean>();
        // Passing NioCenterItemBean's class loader lets the items be rebuilt with that class when
        // the parcel is read.
        in.readList(this.list, NioCenterItemBean.class.getClassLoader());
        this.info = in.readParcelable(InfoBean.class.getClassLoader());
    }

    public static final Creator<NioCenterListBean> CREATOR = new Creator<NioCenterListBean>() {
        @Override
        public NioCenterListBean createFromParcel(Parcel source) {
            return new NioCenterListBean(source);
        }

        @Override
        public NioCenterListBean[] newArray(int size) {
            return new NioCenterListBean[size];
        }
    };
}
