/*
 * Wraps one PriceDetailModel so it can travel through Messenger. Receivers register for this class
 * under TOKEN, and the wrapped reference is final.
 */
package com.nio.vomuicore.feature.pricedetail;

/** A price change sent through the Messenger under TOKEN: the new price of a car. */
public class PriceDetailMessageBean {
    public static final String TOKEN = "PRICE_DETAIL";

    private final PriceDetailModel priceDetail;

    public PriceDetailMessageBean(PriceDetailModel priceDetail) {
        this.priceDetail = priceDetail;
    }

    public PriceDetailModel getPriceDetail() {
        return priceDetail;
    }
}
