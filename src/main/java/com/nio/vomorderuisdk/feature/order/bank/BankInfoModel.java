/*
 * Holds one bank entry (an id, a name and a selection flag) and moves it across Android Parcels.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, or
 * unparceling mixes them up.
 */
package com.nio.vomorderuisdk.feature.order.bank;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;

public class BankInfoModel implements Parcelable {
    /**
     * Lets the Android Parcel machinery rebuild instances through the protected Parcel constructor
     * and size typed arrays.
     */
    public static final Creator<BankInfoModel> CREATOR = new Creator<BankInfoModel>() {
        public BankInfoModel createFromParcel(Parcel in) {
            return new BankInfoModel(in);
        }

        public BankInfoModel[] newArray(int size) {
            return new BankInfoModel[size];
        }
    };
    private String id;
    private String name;
    private boolean isSele;

    public BankInfoModel() {
    }

    public boolean isSele() {
        return isSele;
    }

    public void setSele(boolean sele) {
        isSele = sele;
    }

    /**
     * Reads id, then name, then the flag, matching the write order in writeToParcel.
     */
    protected BankInfoModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        // Any nonzero byte reads back as true, though writeToParcel only ever writes 1 or 0.
        isSele = in.readByte() != 0;
    }

    public BankInfoModel(String id, String name, boolean isSele) {
        this.id = id;
        this.name = name;
        this.isSele = isSele;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (isSele ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
