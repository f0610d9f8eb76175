/*
 * Receives the gateway's APDUs during a tap and routes them. A SELECT is answered here and decides
 * which key application the handler serves; every other command goes to the current handler.
 * onCreate readies VirtualKeyLogic and then the first handler. Each deactivation ends the current
 * handler's tap and puts a new handler in its place, so no command status carries over from one
 * tap to the next.
 */
package com.nio.lib.unlock.tsp.nfc;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import com.nio.lib.unlock.tsp.VirtualKeyLogic;
import com.nio.lib.unlock.tsp.nfc.cgw.NfcHceCgwHandler4CardV8;

import java.util.Arrays;

/**
 * The phone as a car key card: the car gateway selects the short or the long key application,
 * which arms the CGW v8 handler, and every other APDU of the tap goes to it.
 */
public class NfcHceService extends HostApduService {

    /** The exchange came from this service (a tap on the car's reader). */
    public static final int DATA_SOURCE_HCE = 1;
    public static final byte[] AID_SHORT = NfcConstant.HexStringToByteArray("f04e494f0001");
    public static final byte[] AID_LONG = NfcConstant.HexStringToByteArray("f04e494f0002");

    private INfcHceHandler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the first handler is made.
        VirtualKeyLogic.get().init(this);
        handler = new NfcHceCgwHandler4CardV8(DATA_SOURCE_HCE);
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        // A SELECT needs its four head bytes, a length byte and at least one AID byte; shorter
        // commands go to the handler.
        if (commandApdu.length > 5 && Arrays.equals(NfcConstant.HEAD_SELECT_AID, Arrays.copyOf(commandApdu, 4))) {
            // Byte 4 is the AID length, read unsigned, and the end is clamped to the array: 00 A4
            // 04 00 06 followed by six bytes yields those six bytes, and a command cut short
            // yields only what is there.
            byte[] aid = Arrays.copyOfRange(commandApdu, 5, Math.min(commandApdu.length, 5 + (commandApdu[4] & 0xFF)));
            // Resets the handler on every SELECT, before it is known whether the AID is one of the
            // two served here.
            handler.initCommandStatus();
            if (Arrays.equals(AID_SHORT, aid)) {
                handler.requestShort();
            } else if (Arrays.equals(AID_LONG, aid)) {
                handler.requestLong();
            } else {
                // An unknown AID is refused without arming the handler.
                return NfcConstant.RESPONSE_UNKNOWN_AID_SW;
            }
            return NfcConstant.RESPONSE_OK_SW;
        }
        return handler.processCommandApdu(commandApdu, extras);
    }

    @Override
    public void onDeactivated(int reason) {
        handler.onDeactivated(reason);
        // the handler is made for this service's taps; a new tap starts with its source again
        handler = new NfcHceCgwHandler4CardV8(DATA_SOURCE_HCE);
    }
}
