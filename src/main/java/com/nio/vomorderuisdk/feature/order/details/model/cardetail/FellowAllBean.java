/*
 * Wraps a list of FellowBean. The getter returns the list itself, and it is null if nothing filled
 * the field.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import java.util.List;

/**
 * Everyone who looks after an order.
 */
public class FellowAllBean {
    private List<FellowBean> fellows;

    public List<FellowBean> getFellows() {
        return fellows;
    }
}
