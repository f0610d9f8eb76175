/*
 * A key and value pair that crosses a Parcel as two strings. It has no setters, so the values come
 * only from the Parcel constructor or from whatever fills the fields directly.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a CarCommonInfoBean block: a key and its value.
 */
public class CarCommonItemBean implements Parcelable {
    public static final Creator<CarCommonItemBean> CREATOR = new Creator<CarCommonItemBean>() {
        @Override
        public CarCommonItemBean createFromParcel(Parcel source) {
            return new CarCommonItemBean(source);
        }

        @Override
        public CarCommonItemBean[] newArray(int size) {
            return new CarCommonItemBean[size];
        }
    };
    private String key;
    private String value;

    public CarCommonItemBean() {
    }

    /**
     * Reads key first and value second, the order writeToParcel writes them; changing one side
     * alone would swap the two strings.
     */
    protected CarCommonItemBean(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor above.
        dest.writeString(key);
        dest.writeString(value);
    }
}
