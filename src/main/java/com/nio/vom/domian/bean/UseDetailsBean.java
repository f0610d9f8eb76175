/*
 * Describes the usage of one sub-good: a name, a unit, total, used and unused amounts as doubles,
 * and texts describing the used and unused parts. Fields cross a Parcel in one fixed order that
 * writeToParcel and the Parcel constructor share.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Deprecated; unparcelling returns this class.
 */
@Deprecated
public class UseDetailsBean implements Parcelable {
    public static final Creator<UseDetailsBean> CREATOR = new ServiceUsageInfoEntity$UseDetailsBean$1();
    /**
     * The name and both descriptions start as empty strings, so a new bean reads non-null, but
     * unit starts null, and a Parcel or setter can still store null in any of them.
     */
    private String subGoodsName = "";
    /**
     * The amounts default to 0.0. No code here keeps unUserdTotal equal to total minus usedTotal,
     * so each amount is set on its own.
     */
    private double total;
    private String unUseDetailDescription = "";
    private double unUserdTotal;
    private String unit;
    private String useDetailDescription = "";
    private double usedTotal;

    public UseDetailsBean() {
    }

    public int describeContents() {
        return 0;
    }

    public String getSubGoodsName() {
        return this.subGoodsName;
    }

    public double getTotal() {
        return this.total;
    }

    public String getUnUseDetailDescription() {
        return this.unUseDetailDescription;
    }

    public double getUnUserdTotal() {
        return this.unUserdTotal;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getUseDetailDescription() {
        return this.useDetailDescription;
    }

    public double getUsedTotal() {
        return this.usedTotal;
    }

    public void setSubGoodsName(String subGoodsName) {
        this.subGoodsName = subGoodsName;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setUnUseDetailDescription(String unUseDetailDescription) {
        this.unUseDetailDescription = unUseDetailDescription;
    }

    public void setUnUserdTotal(double unUserdTotal) {
        this.unUserdTotal = unUserdTotal;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUseDetailDescription(String useDetailDescription) {
        this.useDetailDescription = useDetailDescription;
    }

    public void setUsedTotal(double usedTotal) {
        this.usedTotal = usedTotal;
    }

    /**
     * The order must match writeToParcel exactly: subGoodsName, unit, total, usedTotal,
     * unUserdTotal, useDetailDescription, unUseDetailDescription. A mismatch shifts strings and
     * doubles into the wrong fields or misreads the Parcel.
     */
    protected UseDetailsBean(Parcel in) {
        this.subGoodsName = in.readString();
        this.unit = in.readString();
        this.total = in.readDouble();
        this.usedTotal = in.readDouble();
        this.unUserdTotal = in.readDouble();
        this.useDetailDescription = in.readString();
        this.unUseDetailDescription = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subGoodsName);
        dest.writeString(this.unit);
        dest.writeDouble(this.total);
        dest.writeDouble(this.usedTotal);
        dest.writeDouble(this.unUserdTotal);
        dest.writeString(this.useDetailDescription);
        dest.writeString(this.unUseDetailDescription);
    }
}
