/*
 * Heading of a centre list that can be passed between components as a Parcelable, written as title
 * then link.
 */
package com.nio.vomorderuisdk.domain.bean.lovecar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The heading of the centre list: its title and the link to all centres.
 */
public class InfoBean implements Parcelable {
    private String title;
    private String link;

    /**
     * Leaves both fields null; used whenever the object is not built from a Parcel.
     */
    public InfoBean() {
    }

    /**
     * Reads title then link, matching the order in writeToParcel; both sides must change together.
     */
    protected InfoBean(Parcel in) {
        title = in.readString();
        link = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable: rebuilds an InfoBean from a Parcel, or makes an array of the
     * requested size.
     */
    public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
        @Override
        public InfoBean createFromParcel(Parcel source) {
            return new InfoBean(source);
        }

        @Override
        public InfoBean[] newArray(int size) {
            return new InfoBean[size];
        }
    };
}
