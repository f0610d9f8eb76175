/*
 * Gson fills the coupon price breakdown, with each part being a Charge holding the price before
 * and after the coupon. needPaidCrash reads only the total part to decide whether cash is still
 * due.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An order's prices once a coupon is applied: the total and its electricity and service parts,
 * each as the price before and after the coupon.
 */
public class CouponPrice implements Serializable {

    @SerializedName("total_charge")
    private Charge totalCharge;

    @SerializedName("electricity_charge")
    private Charge electricityCharge;

    @SerializedName("service_charge")
    private Charge serviceCharge;

    public Charge getTotalCharge() {
        return totalCharge;
    }

    public Charge getElectricityCharge() {
        return electricityCharge;
    }

    public Charge getServiceCharge() {
        return serviceCharge;
    }

    /** Whether cash is still to pay once the coupon is applied. */
    public boolean needPaidCrash() {
        // A null total counts as nothing to pay. For example, actual 0.0 gives false and actual
        // 12.5 gives true, whatever the origin is.
        return totalCharge != null && totalCharge.getActualDouble() > 0;
    }

    /** One price before (origin) and after (actual) the coupon. */
    public static class Charge implements Serializable {
        @SerializedName("actual")
        private double actual;

        @SerializedName("origin")
        private double origin;

        public double getActualDouble() {
            return actual;
        }

        public double getOriginDouble() {
            return origin;
        }

        public String getActualStr() {
            // Uses the double's own text, so 30.0 shows as "¥ 30.0" and 12.5 as "¥ 12.5", with no
            // rounding to two places.
            return "¥ " + actual;
        }
    }
}
