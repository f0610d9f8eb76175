/*
 * An immutable code and name pair, with no setters, that can travel in a Parcel. The code is text,
 * so callers compare it against a SignatureStyleCode value turned into a string, as
 * SignatureBPillarPagerAdapter does.
 */
package com.nio.sign2.domain.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One style a place (trim panel or B-pillar) offers: its code (as the back end sends it, a number
 * in text) and its name, shown as the style's tab.
 */
public class CenterStackBean implements Parcelable {
    private String styleCode;
    private String styleName;

    public CenterStackBean(String styleCode, String styleName) {
        this.styleCode = styleCode;
        this.styleName = styleName;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, code then name. Changing one order
     * without the other swaps the two values.
     */
    protected CenterStackBean(Parcel in) {
        styleCode = in.readString();
        styleName = in.readString();
    }

    public String getStyleCode() { return styleCode; }
    public String getStyleName() { return styleName; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(styleCode);
        dest.writeString(styleName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CenterStackBean> CREATOR = new Creator<CenterStackBean>() {
        @Override
        public CenterStackBean createFromParcel(Parcel in) {
            return new CenterStackBean(in);
        }

        @Override
        public CenterStackBean[] newArray(int size) {
            return new CenterStackBean[size];
        }
    };
}
