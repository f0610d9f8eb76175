/*
 * A Parcelable holding a name and a display flag; the Parcel constructor reads them in the same
 * order that writeToParcel writes them. CREATOR comes from SignEntryModelCreator.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order detail's entry to signing the order's contract: its name and whether it shows.
 */
public class SignEntryModel implements Parcelable {
    public static final Parcelable.Creator<SignEntryModel> CREATOR = new SignEntryModelCreator();
    private String name;
    private boolean display;

    public SignEntryModel() {
    }

    protected SignEntryModel(Parcel parcel) {
        name = parcel.readString();
        // The flag travels as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        display = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeByte((byte) (display ? 1 : 0));
    }
}
