/*
 * Holds the header data of one order detail as flat fields (seventeen strings, two double amounts,
 * a boolean flag and a long) so Android can copy it between components as a Parcelable.
 * writeToParcel and the Parcel constructor move the same fields in the same order, because a
 * Parcel carries values by position, not by name. The CREATOR field turns a Parcel back into an
 * instance through that constructor. Every getter and setter only reads or assigns its field, with
 * no checks and no defaults.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only declared constructor reads from a Parcel, so Java adds no no-arg constructor. Instances
 * therefore come from CREATOR, from subclasses or from code in this package.
 */
public class BaseInfoBean implements Parcelable {
    /**
     * 创建时间
     */
    private String createDate;
    /**
     * 更新时间
     */
    private String updateDate;
    /**
     * 过期时间
     */
    private String expireDate;
    private String telephone;
    /**
     * Kept as a double and parceled with writeDouble, so the exact binary value survives the round
     * trip; nothing here rounds it or ties it to totalAmount.
     */
    private double payAmount;
    private double totalAmount;
    private String title;
    private String subTitle;
    /**
     * 订单端
     */
    private String orderPlatform;
    private String customerName;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 订单类型
     */
    private String orderType;
    private String sourceType;
    /**
     * 是否展示倒计时
     */
    private boolean showCutdown;
    /**
     * 车辆Flag
     */
    private String carFlag;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 订单状态时间
     */
    private String orderStatusDate;
    private String orderImage;
    private String statusImage;
    private String shareImage;
    /**
     * Nothing in this class relates expire to expireDate; the two are set and parceled separately,
     * and expire is the last value in the parcel.
     */
    private long expire;

    public String getCarFlag() {
        return carFlag;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public long getExpire() {
        return expire;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getOrderImage() {
        return orderImage;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderPlatform() {
        return orderPlatform;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusDate() {
        return orderStatusDate;
    }

    public String getOrderType() {
        return orderType;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getStatusImage() {
        return statusImage;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTitle() {
        return title;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public boolean isShowCutdown() {
        return showCutdown;
    }

    public void setCarFlag(String carFlag) {
        this.carFlag = carFlag;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setOrderImage(String orderImage) {
        this.orderImage = orderImage;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderPlatform(String orderPlatform) {
        this.orderPlatform = orderPlatform;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusDate(String orderStatusDate) {
        this.orderStatusDate = orderStatusDate;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShowCutdown(boolean showCutdown) {
        this.showCutdown = showCutdown;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatusImage(String statusImage) {
        this.statusImage = statusImage;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Zero tells Android the parcel holds no file descriptors, which fits because every field is a
     * string or a primitive.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seventeen strings, then totalAmount and payAmount as doubles, the flag as one
     * byte and expire as a long. This order does not follow the field declarations, and the Parcel
     * constructor must mirror it exactly. A new field must go in at the same position on both
     * sides, or every later read lands on the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString gives null back for it, so unset strings come
        // back as null rather than as empty text.
        dest.writeString(this.orderNo);
        dest.writeString(this.orderStatus);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.orderStatusDate);
        dest.writeString(this.orderType);
        dest.writeString(this.createDate);
        dest.writeString(this.updateDate);
        dest.writeString(this.expireDate);
        dest.writeString(this.orderPlatform);
        dest.writeString(this.orderImage);
        dest.writeString(this.statusImage);
        dest.writeString(this.shareImage);
        dest.writeString(this.carFlag);
        dest.writeString(this.sourceType);
        dest.writeString(this.customerName);
        dest.writeString(this.telephone);
        // totalAmount comes before payAmount. Both are doubles, so swapping the order on only one
        // side would silently exchange the two amounts rather than fail.
        dest.writeDouble(this.totalAmount);
        dest.writeDouble(this.payAmount);
        // The flag is stored as a single byte: 1 for true, 0 for false.
        dest.writeByte(this.showCutdown ? (byte) 1 : (byte) 0);
        dest.writeLong(this.expire);
    }

    /**
     * Called through CREATOR. It reads the fields in exactly the order writeToParcel wrote them,
     * starting at the Parcel's current read position.
     */
    protected BaseInfoBean(Parcel in) {
        this.orderNo = in.readString();
        this.orderStatus = in.readString();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.orderStatusDate = in.readString();
        this.orderType = in.readString();
        this.createDate = in.readString();
        this.updateDate = in.readString();
        this.expireDate = in.readString();
        this.orderPlatform = in.readString();
        this.orderImage = in.readString();
        this.statusImage = in.readString();
        this.shareImage = in.readString();
        this.carFlag = in.readString();
        this.sourceType = in.readString();
        this.customerName = in.readString();
        this.telephone = in.readString();
        this.totalAmount = in.readDouble();
        this.payAmount = in.readDouble();
        // Any nonzero byte reads as true, so the 1 written for true restores true and 0 restores
        // false.
        this.showCutdown = in.readByte() != 0;
        this.expire = in.readLong();
    }

    /**
     * Android looks for a public static field named exactly CREATOR to rebuild parceled objects.
     * CarDetailBean's readParcelable call for baseInfo depends on it, so renaming it breaks
     * unparceling.
     */
    public static final Parcelable.Creator<BaseInfoBean> CREATOR = new Parcelable.Creator<BaseInfoBean>() {
        @Override
        public BaseInfoBean createFromParcel(Parcel source) {
            return new BaseInfoBean(source);
        }

        // Returns an array of the requested size filled with nulls; the caller fills in the
        // elements.
        @Override
        public BaseInfoBean[] newArray(int size) {
            return new BaseInfoBean[size];
        }
    };
}
