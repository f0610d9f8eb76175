/*
 * Wraps one FellowBean, given at construction, together with tips, a flag for showing them and a
 * risk hint. The builder sets the last three afterwards; OrderModelFactor sets the flag only when
 * the tips are non-empty.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowBean;

/**
 * One person looking after the order (a fellow) with the tips shown under the car and the risk
 * hint those tips open.
 */
public class FellowModel {
    private FellowBean fellowBean;
    /**
     * Stays false unless a builder sets it; the tips string itself may be null or empty.
     */
    private boolean displayFellowTips;
    private String fellowTips;
    private String riskHint;

    public FellowModel(FellowBean fellowBean) {
        this.fellowBean = fellowBean;
    }

    public FellowBean getFellowBean() {
        return fellowBean;
    }

    public boolean isDisplayFellowTips() {
        return displayFellowTips;
    }

    public void setDisplayFellowTips(boolean displayFellowTips) {
        this.displayFellowTips = displayFellowTips;
    }

    public String getFellowTips() {
        return fellowTips;
    }

    public void setFellowTips(String fellowTips) {
        this.fellowTips = fellowTips;
    }

    public String getRiskHint() {
        return riskHint;
    }

    public void setRiskHint(String riskHint) {
        this.riskHint = riskHint;
    }
}
