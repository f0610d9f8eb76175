/*
 * Holds one tag and its photo strings as read by Gson; hasImages lets callers skip a group whose
 * images key is missing or empty.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A group of feedback photos under one tag (before, after, the car's state...).
 */
public class ImageList {
    @SerializedName("tag")
    private String tag;
    @SerializedName("images")
    private String[] images;

    public String getTag() {
        return tag;
    }

    public String[] getImages() {
        return images;
    }

    public boolean hasImages() {
        return images != null && images.length > 0;
    }
}
