/*
 * Holds the coupon-list reply. The list starts empty, so a reply that omits it yields no coupons
 * rather than null; each coupon carries only an id and a name.
 */
package com.nio.so.commonlib.data;

import java.util.ArrayList;
import java.util.List;

public class CouponListInfo {
    private List<CouponBean> couponList = new ArrayList<>();

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public static class CouponBean {
        private String couponId;
        private String couponName;

        public String getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }
    }
}
