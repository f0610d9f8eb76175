/*
 * Gson fills a swap order. The int status drives isQueueing, isSwaping, isFinish, isFailure,
 * isCancel and isOver. The is_paid flag together with payState drives isComplete, isNormalOrder
 * and the two half-paid checks. Pay options are searched for the cash one by pay type, and
 * swapVersion is mapped through PowerSwapVersion. firstQueue, secondQueue and queueDesc describe
 * the station's queue as the order sees it.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A power-swap order as the swap service sends it: station, car, prices (actual and original, split
 * into electricity and service), the pay options and coupons offered, the coupon or rights already
 * applied, and its state (paid, over, commented).
 */
public class PowerSwapOrderDetail implements Serializable {
    /**
     * Order states: in the station's queue, being swapped, swapped and waiting to be paid, paid,
     * cancelled, or the swap failed.
     */
    public static final int STATUS_QUEUEING = 0;
    /**
     * These are the status values as sent. isOver counts both STATUS_OVER and STATUS_FAILED, while
     * isCancel matches STATUS_OVER alone.
     */
    public static final int STATUS_UNPAID = 1;
    public static final int STATUS_PAID = 2;
    public static final int STATUS_OVER = 3;
    public static final int STATUS_SWAPPING = 4;
    public static final int STATUS_FAILED = 5;

    /** How the earlier payment went: nothing tried, coupon or rights used but the cash part failed. */
    public static final int PAY_STATE_NONE = 0;
    /**
     * Read only together with !is_paid, so a pay_state left on a paid order never makes it look
     * half paid.
     */
    public static final int PAY_STATE_COUPON_USED_PAY_FAILED = 1;
    public static final int PAY_STATE_RIGHTS_USED_PAY_FAILED = 2;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("swap_id")
    private String swapId;

    /**
     * A primitive int, so a reply without status leaves 0, which reads as STATUS_QUEUEING.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("pay_state")
    private int payState;

    /**
     * Whether the order is paid comes from this flag, not from status. isComplete, isNormalOrder
     * and both half-paid checks read it.
     */
    @SerializedName("is_paid")
    public boolean is_paid;

    @SerializedName("has_comment")
    public boolean has_comment;

    @SerializedName("pay_type")
    private int payType;

    /**
     * Primitive, so it is 0 when the key is missing. The original and split prices below are boxed
     * Doubles and may be null.
     */
    @SerializedName("actual_price")
    private double actualPrice;

    @SerializedName("original_price")
    private Double originalPrice;

    /**
     * Public and boxed, and read directly by callers; there is no getter for it.
     */
    @SerializedName("electricity_price")
    public Double electricity_Price;

    @SerializedName("original_electricity_price")
    private Double originalElectricityPrice;

    @SerializedName("service_price")
    public Double service_price;

    @SerializedName("original_service_price")
    private Double originalServicePrice;

    /**
     * Returned as is by getPayOptionList, so it may be null, unlike the coupon list.
     */
    @SerializedName("pay_options")
    private List<PayOption> payOptionList;

    /**
     * Kept as an ArrayList because getCouponList returns that type.
     */
    @SerializedName("coupon_list")
    private ArrayList<Coupon> couponList;

    @SerializedName("coupon_info")
    private Coupon couponInfo;

    @SerializedName("pay_type_desc")
    private String paytypeOptionDesc;

    @SerializedName("station_name")
    public String stationName;

    @SerializedName("swap_time")
    public Long swapTime;

    @SerializedName("paid_time")
    public Long paidTime;

    @SerializedName("license_plate")
    public String licensePlate;

    @SerializedName("car_model")
    public String carModel;

    /**
     * Boxed, so a missing coupon_fee stays null rather than 0.
     */
    @SerializedName("coupon_fee")
    public Double couponFee;

    @SerializedName("swap_number")
    public String swapNumber;

    @SerializedName("waiting_count")
    public Integer waitingCount;

    @SerializedName("target_battery_cap_series_desc")
    public String targetBatteryCapSeriesDesc;

    @SerializedName("swap_name")
    public String swapName;

    /**
     * Kept as the raw number. getSwapVersion maps it, e.g. 2 gives Version2 and a missing key (0)
     * gives VersionUnKnow.
     */
    @SerializedName("swap_version")
    private int swapVersion;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    @SerializedName("gang_up_station")
    public Boolean gangUpStation;

    @SerializedName("first_queue")
    public NormalQueue firstQueue;

    @SerializedName("second_queue")
    public NormalQueue secondQueue;

    @SerializedName("queue_desc")
    public QueueDesc queueDesc;

    public String getOrderId() {
        return orderId;
    }

    /**
     * The only setter among the order's ids; orderId can change after parsing only through it.
     */
    public void setOrder_id(String orderId) {
        this.orderId = orderId;
    }

    public PowerSwapVersion getSwapVersion() {
        // Maps again on every call, from the raw number, with no caching.
        return PowerSwapVersion.of(swapVersion);
    }

    public boolean isQueueing() {
        return status == STATUS_QUEUEING;
    }

    public boolean isSwaping() {
        return status == STATUS_SWAPPING;
    }

    /** The swap is done and the order waits for its payment. */
    public boolean isFinish() {
        // Matches only STATUS_UNPAID, the swapped-but-unpaid state.
        return status == STATUS_UNPAID;
    }

    public boolean isFailure() {
        return status == STATUS_FAILED;
    }

    public boolean isCancel() {
        return status == STATUS_OVER;
    }

    public String getSwapId() {
        return swapId;
    }

    public int getStatus() {
        return status;
    }

    public int getPayType() {
        return payType;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public Double getOriginalElectricityPrice() {
        return originalElectricityPrice;
    }

    public Double getOriginalServicePrice() {
        return originalServicePrice;
    }

    public List<PayOption> getPayOptionList() {
        return payOptionList;
    }

    public ArrayList<Coupon> getCouponList() {
        // A missing list gives a new empty ArrayList, so items added to it are not kept.
        // hasCouponList reads the field directly and gives false for both null and empty.
        return couponList == null ? new ArrayList<>() : couponList;
    }

    public Coupon getCouponInfo() {
        return couponInfo;
    }

    public String getPaytypeOptionDesc() {
        return paytypeOptionDesc;
    }

    public String getUseCouponDesc() {
        // Null when no coupon is applied, or when the applied coupon has no name.
        return couponInfo == null ? null : couponInfo.couponName;
    }

    public boolean isOver() {
        // A failed swap counts as over too, so isNormalOrder rejects both states.
        return status == STATUS_OVER || status == STATUS_FAILED;
    }

    public boolean isComplete() {
        // Depends only on is_paid; status plays no part.
        return is_paid;
    }

    public boolean hasUseCouponInfo() {
        return couponInfo != null;
    }

    public boolean isUseCouponSucessPayFail() {
        // For example, is_paid false with pay_state 1 gives true. The same order once is_paid is
        // true gives false.
        return !is_paid && payState == PAY_STATE_COUPON_USED_PAY_FAILED;
    }

    public boolean isUseRightsSucessPayFail() {
        return !is_paid && payState == PAY_STATE_RIGHTS_USED_PAY_FAILED;
    }

    /** Unpaid, not over, and no earlier coupon or rights payment half done. */
    public boolean isNormalOrder() {
        // For example, an unpaid order with status 1 and pay_state 0 gives true. Status 5, or
        // pay_state 2, gives false.
        return !is_paid && !isOver() && payState == PAY_STATE_NONE;
    }

    public boolean hasCouponList() {
        return couponList != null && !couponList.isEmpty();
    }

    public String getCouponCountDesc() {
        // With three coupons this gives "3张可用". A null or empty list gives the fixed text for
        // none.
        return hasCouponList() ? couponList.size() + "张可用" : "暂无可用";
    }

    public String getNeedPayPriceStr() {
        // Uses the double's own text, so 30.0 shows as "¥ 30.0" with no two-place rounding.
        return "¥ " + actualPrice;
    }

    /** The option paid in cash, or null when the order offers none. */
    public PayOption getCrashPayOption() {
        // An order whose reply lacks pay_options has no cash option either.
        if (payOptionList == null) {
            return null;
        }
        // Returns the first cash option in list order; any later cash option is never returned.
        for (PayOption option : payOptionList) {
            if (option.isCashPay()) {
                return option;
            }
        }
        return null;
    }

    public boolean hasOnlycashPayTypeOption() {
        // True only when exactly one option exists and it is cash. An empty list, or cash offered
        // next to a rights card, gives false.
        return payOptionList != null && payOptionList.size() == 1 && payOptionList.get(0).isCashPay();
    }

    /** One way to pay the order: cash, or a rights card with the price it leaves to pay. */
    public static class PayOption implements Serializable {
        /**
         * isCashPay compares pay_type against this value to find the cash option.
         */
        public static final int PAY_TYPE_CASH = 4;

        @SerializedName("pay_type")
        private int payType;

        @SerializedName("pay_type_name")
        private String payTypeName;

        @SerializedName("can_use_coupon")
        private boolean canUseCoupon;

        @SerializedName("available")
        private boolean available;

        @SerializedName("default_choice")
        private boolean defaultChoice;

        /**
         * Primitive, like the two split prices below, so a missing key reads as 0.
         */
        @SerializedName("price")
        private double price;

        @SerializedName("electricity_price")
        private double electricityPrice;

        @SerializedName("service_price")
        private double servicePrice;

        public int getPayType() {
            return payType;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public boolean isCanUseCoupon() {
            return canUseCoupon;
        }

        public boolean getAvailable() {
            return available;
        }

        public boolean getDefaultChoice() {
            return defaultChoice;
        }

        public boolean isCashPay() {
            return payType == PAY_TYPE_CASH;
        }

        public double getDoublePrice() {
            return price;
        }

        public double getDoubleElectricityPrice() {
            return electricityPrice;
        }

        public double getDoubleServicePrice() {
            return servicePrice;
        }

        /**
         * Like getNeedPayPriceStr, uses the double's plain text, e.g. 8.0 becomes "¥ 8.0".
         */
        public String getPayOptionPriceStr() {
            return "¥ " + price;
        }
    }

    /** One car in the station's queue: its number, plate, and whether it is the user's. */
    public static class NormalQueue implements Serializable {
        /**
         * Boxed, so getSwapOpertorNumber may return null when the key is absent, and unboxing that
         * null throws.
         */
        @SerializedName("swap_opertor_number")
        private Boolean swapOpertorNumber;

        @SerializedName("swap_number")
        private String swapNumber;

        /**
         * Also boxed and may be null.
         */
        @SerializedName("recovered_from_kicked_off")
        private Boolean recoveredFromKickedOff;

        @SerializedName("plate_number")
        private String plateNumber;

        /**
         * Primitive, so a missing is_reverse_swap reads as false.
         */
        @SerializedName("is_reverse_swap")
        private boolean reverseSwap;

        /** Whether this car is the user's. */
        public Boolean getSwapOpertorNumber() {
            return swapOpertorNumber;
        }

        public String getSwapNumber() {
            return swapNumber;
        }

        public Boolean getRecoveredFromKickedOff() {
            return recoveredFromKickedOff;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public boolean isReverseSwap() {
            return reverseSwap;
        }
    }

    /** The queue's reminder about cars that jump the line: the short tip and the dialog's text. */
    public static class QueueDesc implements Serializable {
        @SerializedName("cut_swaping_line_reminder")
        private String cutSwapingLineReminder;

        @SerializedName("cut_swaping_line_reminder_dialog")
        private String cutSwapingLineReminderDialog;

        public String getCutSwapingLineReminder() {
            return cutSwapingLineReminder;
        }

        public String getCutSwapingLineReminderDialog() {
            return cutSwapingLineReminderDialog;
        }
    }
}
