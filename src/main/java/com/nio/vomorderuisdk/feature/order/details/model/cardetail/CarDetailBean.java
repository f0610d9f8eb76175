/*
 * Gathers the sections of one car order detail into a single Parcelable: a BaseInfoBean header,
 * three CarCommonInfoBean sections, several other section beans, two int type codes and a list of
 * ActionsBean. writeToParcel writes each nested bean with writeParcelable, which records the
 * bean's class name before its content. The Parcel constructor reads them back with readParcelable
 * in the same order, so each section restores itself through its own CREATOR. The nested
 * RegistrationCityBean and ActionsBean are small Parcelables that follow the same paired write and
 * read.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Any section field may be null. The getters return the stored value without defaults, unlike
 * CarCommonInfoBean.getDetailsInfo, so callers must check each section before use.
 */
public class CarDetailBean implements Parcelable {

    private BaseInfoBean baseInfo;
    /**
     * payInfo, defaultLoanInfo and orderInfo share the CarCommonInfoBean type. They are told apart
     * only by the field that holds them and by their position in the parcel.
     */
    private CarCommonInfoBean payInfo;
    private PriceInfoBean priceInfo;
    private CarCommonInfoBean defaultLoanInfo;
    private ActualLoanInfoBean actualLoanInfo;
    private CarCommonInfoBean orderInfo;
    private VehicleInfoBean vehicleInfo;
    private BillingInfoBean billingInfo;
    /**
     * 车主类型
     */
    private int orderPersonType;
    /**
     * orderPerson and orderCompany are both stored and both parceled whatever orderPersonType
     * holds; this class never compares the type code to choose between them.
     */
    private OrderPersonBean orderPerson;
    private OrderCompanyBean orderCompany;
    /**
     * 上牌主体类型
     */
    private int registrationType;
    /**
     * Like the order pair, registrationPerson, registrationCompany and registrationCity are
     * parceled regardless of registrationType.
     */
    private RegistrationPersonBean registrationPerson;
    private RegistrationCompanyBean registrationCompany;
    private RegistrationCityBean registrationCity;
    private DeliverInfoBean deliverInfo;
    private SubsidyBean subsidy;
    /**
     * Parceled as a typed list, so a null list comes back null and an empty list comes back empty.
     */
    private List<ActionsBean> actions;

    public List<ActionsBean> getActions() {
        return actions;
    }

    public ActualLoanInfoBean getActualLoanInfo() {
        return actualLoanInfo;
    }

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public BillingInfoBean getBillingInfo() {
        return billingInfo;
    }

    public CarCommonInfoBean getDefaultLoanInfo() {
        return defaultLoanInfo;
    }

    public DeliverInfoBean getDeliverInfo() {
        return deliverInfo;
    }

    public OrderCompanyBean getOrderCompany() {
        return orderCompany;
    }

    public CarCommonInfoBean getOrderInfo() {
        return orderInfo;
    }

    public OrderPersonBean getOrderPerson() {
        return orderPerson;
    }

    public int getOrderPersonType() {
        return orderPersonType;
    }

    public CarCommonInfoBean getPayInfo() {
        return payInfo;
    }

    public PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public RegistrationCityBean getRegistrationCity() {
        return registrationCity;
    }

    public RegistrationCompanyBean getRegistrationCompany() {
        return registrationCompany;
    }

    public RegistrationPersonBean getRegistrationPerson() {
        return registrationPerson;
    }

    public int getRegistrationType() {
        return registrationType;
    }

    public SubsidyBean getSubsidy() {
        return subsidy;
    }

    public VehicleInfoBean getVehicleInfo() {
        return vehicleInfo;
    }

    public void setActions(List<ActionsBean> actions) {
        this.actions = actions;
    }

    public void setActualLoanInfo(ActualLoanInfoBean actualLoanInfo) {
        this.actualLoanInfo = actualLoanInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setBillingInfo(BillingInfoBean billingInfo) {
        this.billingInfo = billingInfo;
    }

    public void setDefaultLoanInfo(CarCommonInfoBean defaultLoanInfo) {
        this.defaultLoanInfo = defaultLoanInfo;
    }

    public void setDeliverInfo(DeliverInfoBean deliverInfo) {
        this.deliverInfo = deliverInfo;
    }

    public void setOrderCompany(OrderCompanyBean orderCompany) {
        this.orderCompany = orderCompany;
    }

    public void setOrderInfo(CarCommonInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrderPerson(OrderPersonBean orderPerson) {
        this.orderPerson = orderPerson;
    }

    public void setOrderPersonType(int orderPersonType) {
        this.orderPersonType = orderPersonType;
    }

    public void setPayInfo(CarCommonInfoBean payInfo) {
        this.payInfo = payInfo;
    }

    public void setPriceInfo(PriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setRegistrationCity(RegistrationCityBean registrationCity) {
        this.registrationCity = registrationCity;
    }

    public void setRegistrationCompany(RegistrationCompanyBean registrationCompany) {
        this.registrationCompany = registrationCompany;
    }

    public void setRegistrationPerson(RegistrationPersonBean registrationPerson) {
        this.registrationPerson = registrationPerson;
    }

    public void setRegistrationType(int registrationType) {
        this.registrationType = registrationType;
    }

    public void setSubsidy(SubsidyBean subsidy) {
        this.subsidy = subsidy;
    }

    public void setVehicleInfo(VehicleInfoBean vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    /**
     * Leaves every section and the action list null and both type codes at 0.
     */
    public CarDetailBean() {
    }

    /**
     * Zero means this object writes no file descriptors itself; nested beans write their own
     * contents through writeParcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fixed order is: the eight section beans from baseInfo to billingInfo, then
     * orderPersonType, orderPerson and orderCompany, then registrationType, the three registration
     * beans, deliverInfo and subsidy, and last the actions list. writeParcelable stores a null
     * bean as a marker that readParcelable turns back into null. The flags argument is passed down
     * unchanged to every nested bean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.baseInfo, flags);
        dest.writeParcelable(this.payInfo, flags);
        dest.writeParcelable(this.priceInfo, flags);
        dest.writeParcelable(this.defaultLoanInfo, flags);
        dest.writeParcelable(this.actualLoanInfo, flags);
        dest.writeParcelable(this.orderInfo, flags);
        dest.writeParcelable(this.vehicleInfo, flags);
        dest.writeParcelable(this.billingInfo, flags);
        // This int sits between parcelables. readInt must come at the same spot in the
        // constructor, or every read after it would misparse the data.
        dest.writeInt(this.orderPersonType);
        dest.writeParcelable(this.orderPerson, flags);
        dest.writeParcelable(this.orderCompany, flags);
        dest.writeInt(this.registrationType);
        dest.writeParcelable(this.registrationPerson, flags);
        dest.writeParcelable(this.registrationCompany, flags);
        dest.writeParcelable(this.registrationCity, flags);
        dest.writeParcelable(this.deliverInfo, flags);
        dest.writeParcelable(this.subsidy, flags);
        dest.writeTypedList(this.actions);
    }

    /**
     * readParcelable needs a class loader that can find the recorded class, so each call passes
     * the loader of the field's declared type. The reads match writeToParcel one for one.
     */
    protected CarDetailBean(Parcel in) {
        this.baseInfo = in.readParcelable(BaseInfoBean.class.getClassLoader());
        this.payInfo = in.readParcelable(CarCommonInfoBean.class.getClassLoader());
        this.priceInfo = in.readParcelable(PriceInfoBean.class.getClassLoader());
        this.defaultLoanInfo = in.readParcelable(CarCommonInfoBean.class.getClassLoader());
        this.actualLoanInfo = in.readParcelable(ActualLoanInfoBean.class.getClassLoader());
        this.orderInfo = in.readParcelable(CarCommonInfoBean.class.getClassLoader());
        this.vehicleInfo = in.readParcelable(VehicleInfoBean.class.getClassLoader());
        this.billingInfo = in.readParcelable(BillingInfoBean.class.getClassLoader());
        this.orderPersonType = in.readInt();
        this.orderPerson = in.readParcelable(OrderPersonBean.class.getClassLoader());
        this.orderCompany = in.readParcelable(OrderCompanyBean.class.getClassLoader());
        this.registrationType = in.readInt();
        this.registrationPerson = in.readParcelable(RegistrationPersonBean.class.getClassLoader());
        this.registrationCompany = in.readParcelable(RegistrationCompanyBean.class.getClassLoader());
        this.registrationCity = in.readParcelable(RegistrationCityBean.class.getClassLoader());
        this.deliverInfo = in.readParcelable(DeliverInfoBean.class.getClassLoader());
        this.subsidy = in.readParcelable(SubsidyBean.class.getClassLoader());
        // writeTypedList stores no class names, so every element is rebuilt directly as an
        // ActionsBean through its CREATOR.
        this.actions = in.createTypedArrayList(ActionsBean.CREATOR);
    }

    /**
     * Named CREATOR so Android can find it whenever a Parcel holding this bean is read.
     */
    public static final Parcelable.Creator<CarDetailBean> CREATOR = new Parcelable.Creator<CarDetailBean>() {
        @Override
        public CarDetailBean createFromParcel(Parcel source) {
            return new CarDetailBean(source);
        }

        @Override
        public CarDetailBean[] newArray(int size) {
            return new CarDetailBean[size];
        }
    };

    /**
     * Static, so it holds no reference to an enclosing CarDetailBean and can be created and
     * parceled on its own. It keeps id and name strings for province, city and district.
     */
    public static class RegistrationCityBean implements Parcelable {
        private String cityId;
        private String cityName;
        private String districtId;
        private String districtName;
        private String provinceId;
        private String provinceName;

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictId() {
            return districtId;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the six strings in declaration order. The Parcel constructor below reads them in
         * the same order, and null values come back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cityId);
            dest.writeString(this.cityName);
            dest.writeString(this.districtId);
            dest.writeString(this.districtName);
            dest.writeString(this.provinceId);
            dest.writeString(this.provinceName);
        }

        public RegistrationCityBean() {
        }

        protected RegistrationCityBean(Parcel in) {
            this.cityId = in.readString();
            this.cityName = in.readString();
            this.districtId = in.readString();
            this.districtName = in.readString();
            this.provinceId = in.readString();
            this.provinceName = in.readString();
        }

        /**
         * readParcelable in CarDetailBean finds this field by reflection on the recorded class
         * name, so it must stay public, static and named CREATOR.
         */
        public static final Creator<RegistrationCityBean> CREATOR = new Creator<RegistrationCityBean>() {
            @Override
            public RegistrationCityBean createFromParcel(Parcel source) {
                return new RegistrationCityBean(source);
            }

            @Override
            public RegistrationCityBean[] newArray(int size) {
                return new RegistrationCityBean[size];
            }
        };
    }

    /**
     * Pairs two int codes. Nothing here gives their values a meaning, and both default to 0.
     */
    public static class ActionsBean implements Parcelable {

        private int actionId;
        private int actionRole;

        public int getActionId() {
            return actionId;
        }

        public void setActionId(int actionId) {
            this.actionId = actionId;
        }

        public int getActionRole() {
            return actionRole;
        }

        public void setActionRole(int actionRole) {
            this.actionRole = actionRole;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * actionId is written first, then actionRole. Both are ints, so changing the order on only
         * one side would silently exchange the two values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.actionId);
            dest.writeInt(this.actionRole);
        }

        public ActionsBean() {
        }

        protected ActionsBean(Parcel in) {
            this.actionId = in.readInt();
            this.actionRole = in.readInt();
        }

        /**
         * createTypedArrayList in the CarDetailBean constructor calls this directly for each list
         * element, without any class name lookup.
         */
        public static final Creator<ActionsBean> CREATOR = new Creator<ActionsBean>() {
            @Override
            public ActionsBean createFromParcel(Parcel source) {
                return new ActionsBean(source);
            }

            @Override
            public ActionsBean[] newArray(int size) {
                return new ActionsBean[size];
            }
        };
    }
}
