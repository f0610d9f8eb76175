/*
 * AbsDetailState passes CAR to the factor's price model as its name() string.
 */
package com.nio.vomorderuisdk.feature.order.details.model.price;

/**
 * Which price an order detail shows: the intention money left to pay, or the car's price.
 */
public enum PriceState {
    INTENTIONING, CAR
}
