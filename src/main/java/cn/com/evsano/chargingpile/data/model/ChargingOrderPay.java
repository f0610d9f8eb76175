/*
 * Gson fills the three fields from the reply's pay_no, order_id and amount keys, and nothing here
 * checks or converts them.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A payment the back end opened for an order: its number and the amount to pay in cash. */
public class ChargingOrderPay implements Serializable {

    @SerializedName("pay_no")
    public String payNo;

    @SerializedName("order_id")
    public String orderId;

    /**
     * A primitive double, so a reply without the amount key leaves 0 rather than null.
     */
    @SerializedName("amount")
    public double amount;
}
