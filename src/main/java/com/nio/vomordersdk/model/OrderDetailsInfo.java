/*
 * Holds one order's full detail as Gson reads it, and flattens it into a Parcel so it can pass
 * between screens. Strings and the two int types are copied directly. The bills travel as a typed
 * list through OrderBillingInfo.CREATOR. The power plan, finance and registration parts go as
 * nested Parcelables, and the order person and company go through Java serialization. Apart from
 * setOrderNo, only Gson or unparcelling sets any field.
 */
package com.nio.vomordersdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A car order as the order service describes it: its number and status; for its detail page also
 * its car (name, configuration, price, picture, VIN), registration city, delivery centre,
 * the time it was placed, its financing and its battery (power) plan; who registers the car and who
 * placed the order (type 1 a person, 2 a company), and its special invitation number.
 */
public class OrderDetailsInfo implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild an order received in an Intent or Bundle. newArray
     * only allocates, leaving every slot null.
     */
    public static final Creator<OrderDetailsInfo> CREATOR = new Creator<OrderDetailsInfo>() {
        @Override
        public OrderDetailsInfo createFromParcel(Parcel in) {
            return new OrderDetailsInfo(in);
        }

        @Override
        public OrderDetailsInfo[] newArray(int size) {
            return new OrderDetailsInfo[size];
        }
    };
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("order_status")
    private String orderStatus;
    @SerializedName("car_type")
    private String carType;
    /**
     * A null list survives parcelling as null: writeTypedList records a null marker and
     * createTypedArrayList returns null for it.
     */
    @SerializedName("billing")
    private java.util.List<OrderBillingInfo> billing;
    @SerializedName("car_name")
    private String carName;
    @SerializedName("configuration")
    private String configuration;
    /**
     * carPrice is a display String, unlike the double amounts inside each OrderBillingInfo.
     */
    @SerializedName("car_price")
    private String carPrice;
    @SerializedName("car_image")
    private String carImage;
    @SerializedName("vin")
    private String vin;
    @SerializedName("city")
    private String city;
    @SerializedName("delivery_center")
    private String deliveryCenter;
    @SerializedName("create_time")
    private String createTime;
    /**
     * A primitive boolean cannot be null, so a missing power_flag key reads as false.
     */
    @SerializedName("power_flag")
    private boolean powerFlag;
    @SerializedName("power_plan")
    private PowerPlanInfo powerPlanInfo;
    @SerializedName("order_finance")
    private OrderFinanceInfo orderFinance;

    /**
     * Both ints read as 0 when their key is missing. The person and company objects are kept and
     * parcelled whatever these types say, and nothing here checks that the object a type names is
     * present.
     */
    @SerializedName("registration_type")
    private int registrationType;
    @SerializedName("registration_person")
    private RegistrationPersonInfo registrationPerson;
    @SerializedName("registration_company")
    private RegistrationCompanyInfo registrationCompany;
    @SerializedName("order_person_type")
    private int orderPersonType;
    @SerializedName("order_person")
    private OrderPerson orderPerson;
    @SerializedName("order_company")
    private OrderCompany orderCompany;
    @SerializedName("specially_invited_no")
    private String speciallyInvitedNo;

    public OrderDetailsInfo() {
    }

    /**
     * Reads in exactly writeToParcel's order: the strings, the typed bill list, one byte for
     * powerFlag, the nested Parcelables with the ints between them, then the two serialized
     * objects. Reading any field out of order misaligns every field after it.
     */
    protected OrderDetailsInfo(Parcel in) {
        orderNo = in.readString();
        orderStatus = in.readString();
        carType = in.readString();
        billing = in.createTypedArrayList(OrderBillingInfo.CREATOR);
        carName = in.readString();
        configuration = in.readString();
        carPrice = in.readString();
        carImage = in.readString();
        vin = in.readString();
        city = in.readString();
        deliveryCenter = in.readString();
        createTime = in.readString();
        // Any nonzero byte counts as true, though writeToParcel only ever writes 1 or 0.
        powerFlag = in.readByte() != 0;
        // Each nested type's class loader lets readParcelable find its CREATOR. A part written as
        // null comes back as null.
        powerPlanInfo = in.readParcelable(PowerPlanInfo.class.getClassLoader());
        orderFinance = in.readParcelable(OrderFinanceInfo.class.getClassLoader());
        registrationType = in.readInt();
        registrationPerson = in.readParcelable(RegistrationPersonInfo.class.getClassLoader());
        registrationCompany = in.readParcelable(RegistrationCompanyInfo.class.getClassLoader());
        orderPersonType = in.readInt();
        // readSerializable returns Object, hence the casts. These two types are Serializable
        // rather than Parcelable.
        orderPerson = (OrderPerson) in.readSerializable();
        orderCompany = (OrderCompany) in.readSerializable();
        speciallyInvitedNo = in.readString();
    }

    public int getRegistrationType() {
        return registrationType;
    }

    public RegistrationPersonInfo getRegistrationPerson() {
        return registrationPerson;
    }

    public RegistrationCompanyInfo getRegistrationCompany() {
        return registrationCompany;
    }

    public int getOrderPersonType() {
        return orderPersonType;
    }

    public OrderPerson getOrderPerson() {
        return orderPerson;
    }

    public OrderCompany getOrderCompany() {
        return orderCompany;
    }

    public String getSpeciallyInvitedNo() {
        return speciallyInvitedNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * The only setter, so the order number is the one field a caller can change after Gson or a
     * Parcel has filled the object.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getCarType() {
        return carType;
    }

    /** The order's bills, one a kind (the intention money, the deposit, the car). */
    public java.util.List<OrderBillingInfo> getBilling() {
        return billing;
    }

    public String getCarName() {
        return carName;
    }

    public String getConfiguration() {
        return configuration;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public String getCarImage() {
        return carImage;
    }

    public String getVin() {
        return vin;
    }

    public String getCity() {
        return city;
    }

    public String getDeliveryCenter() {
        return deliveryCenter;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns false when the JSON had no power_flag.
     */
    public boolean getPowerFlag() {
        return powerFlag;
    }

    public PowerPlanInfo getPowerPlanInfo() {
        return powerPlanInfo;
    }

    public OrderFinanceInfo getOrderFinance() {
        return orderFinance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads. A new field has to go at the same
        // place on both sides.
        dest.writeString(orderNo);
        dest.writeString(orderStatus);
        dest.writeString(carType);
        dest.writeTypedList(billing);
        dest.writeString(carName);
        dest.writeString(configuration);
        dest.writeString(carPrice);
        dest.writeString(carImage);
        dest.writeString(vin);
        dest.writeString(city);
        dest.writeString(deliveryCenter);
        dest.writeString(createTime);
        // The boolean is written as one byte, 1 or 0, because the read side compares the byte
        // against 0.
        dest.writeByte((byte) (powerFlag ? 1 : 0));
        // writeParcelable also records each part's class name, so a null part is written as null
        // and read back as null.
        dest.writeParcelable(powerPlanInfo, flags);
        dest.writeParcelable(orderFinance, flags);
        dest.writeInt(registrationType);
        dest.writeParcelable(registrationPerson, flags);
        dest.writeParcelable(registrationCompany, flags);
        dest.writeInt(orderPersonType);
        // These calls take a Serializable, so OrderPerson and OrderCompany must keep implementing
        // it or these lines stop compiling.
        dest.writeSerializable(orderPerson);
        dest.writeSerializable(orderCompany);
        dest.writeString(speciallyInvitedNo);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors among the contents.
        return 0;
    }
}
