/*
 * A mutable Parcelable that holds a url and a resource id; getImageUrl and getUrl return the same
 * field. PictureSlidePagerAdapter checks the resource id first, so a positive id wins over any
 * url.
 */
package com.nio.sign2.domain.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One preview picture: its address (a URL or a local file), or the app's own art (a resource id
 * above zero).
 */
public class PreviewImages implements Parcelable {
    private String url;
    /**
     * Defaults to 0, which PictureSlidePagerAdapter treats as having no resource.
     */
    private int imageResId;

    public PreviewImages() {
    }

    /**
     * Reads the fields in write order: url, then imageResId.
     */
    protected PreviewImages(Parcel in) {
        url = in.readString();
        imageResId = in.readInt();
    }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getImageUrl() { return url; }
    public int getImageResId() { return imageResId; }
    public void setImageResId(int imageResId) { this.imageResId = imageResId; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(imageResId);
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
