/*
 * Callback asking its owner to reload all of its content.
 */
package com.nio.vomorderuisdk.feature.cartab.v2.view;

public interface IRefreshAllListener {
    void refreshAll();
}
