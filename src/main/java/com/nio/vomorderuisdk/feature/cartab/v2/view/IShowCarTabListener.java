/*
 * Callback asking its owner to show the car tab.
 */
package com.nio.vomorderuisdk.feature.cartab.v2.view;

public interface IShowCarTabListener {
    void showCarTab();
}
