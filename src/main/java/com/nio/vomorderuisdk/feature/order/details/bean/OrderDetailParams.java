/*
 * Gson fills the three fields from their keys. OrderModelFactor.createFellowModel reads them: it
 * returns no fellows when the list is null, and copies the same tips and risk hint onto every
 * fellow.
 */
package com.nio.vomorderuisdk.feature.order.details.bean;

import com.google.gson.annotations.SerializedName;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowBean;

import java.util.List;

/**
 * What an order's detail page shows beside the order itself: the people looking after it
 * (fellows), the tips under them and the risk hint the tips open.
 */
public class OrderDetailParams {
    @SerializedName("fellows")
    private List<FellowBean> fellows;
    @SerializedName("fellow_tips")
    private String fellowTips;
    @SerializedName("risk_hint")
    private String riskHint;

    public List<FellowBean> getFellows() {
        return fellows;
    }

    public String getFellowTips() {
        return fellowTips;
    }

    public String getRiskHint() {
        return riskHint;
    }
}
