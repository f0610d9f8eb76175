/*
 * A Gson-mapped holder: each field is filled from the JSON key named in its SerializedName, and
 * the getters return the parsed objects unchanged.
 */
package com.nio.vomorderuisdk.feature.order.details.bean;

import com.google.gson.annotations.SerializedName;
import com.nio.vomordersdk.model.LoanPaymentInfo;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomordersdk.model.UserDetailsInfo;
import com.nio.vomuicore.domain.bean.PayAmount;

/**
 * The order service's answer for an order's detail page: the order, its loan's payments, the
 * amount left to pay, its user and the page's other parts.
 */
public class OrderDetailBean {
    /**
     * Gson leaves a field null when its key is absent from the reply, so any getter here may
     * return null.
     */
    @SerializedName("order")
    private OrderDetailsInfo order;
    @SerializedName("loan_payment")
    private LoanPaymentInfo loanPayment;
    @SerializedName("pay_amount")
    private PayAmount payAmount;
    @SerializedName("user")
    private UserDetailsInfo user;
    /**
     * params carries the fellows, tips and risk hint that OrderModelFactor turns into fellow
     * models.
     */
    @SerializedName("params")
    private OrderDetailParams params;

    public OrderDetailsInfo getOrder() {
        return order;
    }

    public LoanPaymentInfo getLoanPayment() {
        return loanPayment;
    }

    public PayAmount getPayAmount() {
        return payAmount;
    }

    public UserDetailsInfo getUser() {
        return user;
    }

    public OrderDetailParams getParams() {
        return params;
    }
}
