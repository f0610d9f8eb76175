/*
 * Gson model of a charger-move order. The snake_case JSON keys map onto fields through
 * SerializedName, and the getters only read them back. Any key absent from the response leaves its
 * field null.
 */
package com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A charger-move order as the order service gives it: its number and status, the charging pile,
 * the progress steps, the order and payment rows, and the invoice.
 */
public class MovePeDetailBean {
    @SerializedName("order_no")
    private String orderNo;
    /**
     * Has no SerializedName, so the JSON key is status itself.
     */
    private String status;
    @SerializedName("charging_pile_info")
    private ChargingPileInfoBean chargingPileInfo;
    /**
     * Steps keep the order of the JSON array.
     */
    @SerializedName("progress_info")
    private List<ProgressInfoBean> progressInfo;
    /**
     * orderInfo and payInfo share the ItemPeCommon row type, so either can become a
     * MovePeCommonBean section's rows.
     */
    @SerializedName("order_info")
    private List<ItemPeCommon> orderInfo;
    @SerializedName("pay_info")
    private List<ItemPeCommon> payInfo;
    @SerializedName("invoice_info")
    private InvoiceInfoBean invoiceInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public ChargingPileInfoBean getChargingPileInfo() {
        return chargingPileInfo;
    }

    public List<ProgressInfoBean> getProgressInfo() {
        return progressInfo;
    }

    public List<ItemPeCommon> getOrderInfo() {
        return orderInfo;
    }

    public List<ItemPeCommon> getPayInfo() {
        return payInfo;
    }

    public InvoiceInfoBean getInvoiceInfo() {
        return invoiceInfo;
    }
}
