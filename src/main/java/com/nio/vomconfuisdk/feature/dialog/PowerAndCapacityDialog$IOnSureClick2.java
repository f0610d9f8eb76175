/*
 * Callback for PowerAndCapacityDialog's confirmation, handing over both change flags and the
 * picked ids in one call.
 */
package com.nio.vomconfuisdk.feature.dialog;

/**
 * Told, once a confirmed power dialog has gone, whether the capacity and the purchase way changed
 * from the ones the dialog was given, with the picked capacity (key and id) and purchase way.
 */
public interface PowerAndCapacityDialog$IOnSureClick2 {
    void onSureClick(boolean capacityChanged, boolean powerChanged, String capacityKey, String capacityId, String powerId);
}
