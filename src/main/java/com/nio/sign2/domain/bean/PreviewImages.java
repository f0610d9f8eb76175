package com.nio.sign2.domain.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One preview picture: its address (a URL or a local file).
 */
public class PreviewImages implements Parcelable {
    private String url;

    public PreviewImages() {
    }

    protected PreviewImages(Parcel in) {
        url = in.readString();
    }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PreviewImages> CREATOR = new Creator<PreviewImages>() {
        @Override
        public PreviewImages createFromParcel(Parcel in) {
            return new PreviewImages(in);
        }

        @Override
        public PreviewImages[] newArray(int size) {
            return new PreviewImages[size];
        }
    };
}
