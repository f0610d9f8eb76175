package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One benefit of a service equity: its name, description link and usage.
 */
public class GetConsumerInfoListBean implements Parcelable {
    public static final Creator<GetConsumerInfoListBean> CREATOR = new Creator<GetConsumerInfoListBean>() {
        @Override
        public GetConsumerInfoListBean createFromParcel(Parcel in) {
            return new GetConsumerInfoListBean(in);
        }

        @Override
        public GetConsumerInfoListBean[] newArray(int size) {
            return new GetConsumerInfoListBean[size];
        }
    };
    private String goodsName;
    private String descriptionLink;
    private List<UseDetailsBean> useDetails;

    public GetConsumerInfoListBean() {
    }

    protected GetConsumerInfoListBean(Parcel in) {
        this.goodsName = in.readString();
        this.descriptionLink = in.readString();
        this.useDetails = in.createTypedArrayList(UseDetailsBean.CREATOR);
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getDescriptionLink() {
        return descriptionLink;
    }

    public void setDescriptionLink(String descriptionLink) {
        this.descriptionLink = descriptionLink;
    }

    public List<UseDetailsBean> getUseDetails() {
        return useDetails;
    }

    public void setUseDetails(List<UseDetailsBean> useDetails) {
        this.useDetails = useDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsName);
        dest.writeString(descriptionLink);
        dest.writeTypedList(useDetails);
    }
}
