/*
 * Holds one titled section (title, subtitle, link, subtitle colour, a list of tip strings and a
 * list of CarCommonItemBean rows) and carries it across Parcels in a fixed field order.
 * CarDetailBean reuses this one type for three of its sections. The fields are protected, so
 * subclasses can fill them directly.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CarCommonInfoBean implements Parcelable {

    protected String title;
    protected String subTitle;
    protected String link;
    protected List<String> tips;
    protected List<CarCommonItemBean> detailsInfo;
    protected String subTitleColor;

    /**
     * When detailsInfo is null, this returns a new empty list on each call, so items added to that
     * list are not kept by the bean. Otherwise it returns the stored list itself, so changes to it
     * change the bean.
     */
    public List<CarCommonItemBean> getDetailsInfo() {
        if (detailsInfo == null) {
            return new ArrayList<>();
        }
        return detailsInfo;
    }

    public String getLink() {
        return link;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubTitleColor() {
        return subTitleColor;
    }

    /**
     * Unlike getDetailsInfo, this returns null when no tips were set.
     */
    public List<String> getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public void setDetailsInfo(List<CarCommonItemBean> detailsInfo) {
        this.detailsInfo = detailsInfo;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubTitleColor(String subTitleColor) {
        this.subTitleColor = subTitleColor;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CarCommonInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeStringList and writeTypedList record a null list distinctly from an empty one. The
     * matching create calls in the constructor then return null, so a null tips or detailsInfo
     * list stays null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.link);
        dest.writeStringList(this.tips);
        dest.writeTypedList(this.detailsInfo);
        dest.writeString(this.subTitleColor);
    }

    protected CarCommonInfoBean(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.link = in.readString();
        this.tips = in.createStringArrayList();
        // Each row is rebuilt through CarCommonItemBean.CREATOR, positioned after tips and before
        // subTitleColor just as writeToParcel wrote them.
        this.detailsInfo = in.createTypedArrayList(CarCommonItemBean.CREATOR);
        this.subTitleColor = in.readString();
    }

    public static final Creator<CarCommonInfoBean> CREATOR = new Creator<CarCommonInfoBean>() {
        @Override
        public CarCommonInfoBean createFromParcel(Parcel source) {
            return new CarCommonInfoBean(source);
        }

        @Override
        public CarCommonInfoBean[] newArray(int size) {
            return new CarCommonInfoBean[size];
        }
    };
}
