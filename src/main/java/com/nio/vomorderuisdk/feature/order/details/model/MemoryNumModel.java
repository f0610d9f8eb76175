/*
 * A Parcelable with one field: writeToParcel writes memoryNum and the Parcel constructor reads it
 * back. CREATOR, a MemoryNumModelCreator, is how Android finds the code that rebuilds it.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The car's memory number (its production number) as the order detail shows it.
 */
public class MemoryNumModel implements Parcelable {
    public static final Parcelable.Creator<MemoryNumModel> CREATOR = new MemoryNumModelCreator();
    /**
     * Null until set; Parcel's writeString and readString carry a null through unchanged.
     */
    private String memoryNum;

    public MemoryNumModel() {
    }

    protected MemoryNumModel(Parcel parcel) {
        memoryNum = parcel.readString();
    }

    public String getMemoryNum() {
        return memoryNum;
    }

    public void setMemoryNum(String memoryNum) {
        this.memoryNum = memoryNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(memoryNum);
    }
}
