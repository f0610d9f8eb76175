/*
 * Lets the phone-as-key service swap card protocols behind one call sequence: arming at select
 * time, command processing, then deactivation.
 */
package com.nio.lib.unlock.tsp.nfc;

import android.os.Bundle;

/**
 * One card protocol of the phone-as-key service: answers the car gateway's APDUs during a tap.
 * The service arms it with requestShort or requestLong when the gateway selects the short or long
 * key application, and clears it when the tap ends.
 */
public interface INfcHceHandler {

    /** What is known of the exchange so far, for failure reports. */
    NfcConstant.ExtraBuilder getExtraBuilder();

    /** Where the exchange came from (the data source the handler was made for). */
    int getSource();

    /**
     * NfcHceService calls this on every SELECT before arming, even one that names an unknown
     * application.
     */
    void initCommandStatus();

    void onDeactivated(int reason);

    /**
     * Gets every APDU of the tap except SELECT; what it returns is the reply.
     */
    byte[] processCommandApdu(byte[] commandApdu, Bundle extras);

    void requestLong();

    void requestShort();
}
