/*
 * A Parcelable wrapper around one list of CenterStackBean styles. The list is written with
 * writeTypedList and rebuilt through CenterStackBean's CREATOR.
 */
package com.nio.sign2.domain.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The styles the signature flow offers, by place: the B-pillar's styles (each page of the B-pillar
 * chooser is one of them).
 */
public class SignatureAllData implements Parcelable {
    private List<CenterStackBean> bPillar = new ArrayList<>();

    public SignatureAllData(List<CenterStackBean> bPillar) {
        // Keeps the caller's list itself and not a copy, so later changes to that list show here.
        this.bPillar = bPillar;
    }

    protected SignatureAllData(Parcel in) {
        bPillar = in.createTypedArrayList(CenterStackBean.CREATOR);
    }

    /**
     * Returns the stored list itself, so callers can change it in place.
     */
    public List<CenterStackBean> getbPillar() { return bPillar; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(bPillar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SignatureAllData> CREATOR = new Creator<SignatureAllData>() {
        @Override
        public SignatureAllData createFromParcel(Parcel in) {
            return new SignatureAllData(in);
        }

        @Override
        public SignatureAllData[] newArray(int size) {
            return new SignatureAllData[size];
        }
    };
}
