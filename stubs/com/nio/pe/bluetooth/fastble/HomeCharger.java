// Stand-in for the home charger at the other end of the Bluetooth link (a device, not rebuilt).
// BleManager hands it each command frame that the platform has written to a linked charger; it
// answers from what it is sent: a setting (reservation window, stop option, charging mode, power,
// VIN list) is kept and confirmed, a communication check is confirmed, the software version reads
// the charger's own (2.1.0), the charging/auth mode and the VIN list read back what was last set,
// and anything else (or a window outside 00:00-23:59) is refused. The answer is a frame as
// BlueToothRepository reads it (status 0 = done, or 1).
package com.nio.pe.bluetooth.fastble;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

final class HomeCharger {
    private static final byte HEAD = (byte) 0xAA;
    private final Map<Byte, byte[]> kept = new HashMap<>();
    private final byte[] softwareVersion = "2.1.0".getBytes(StandardCharsets.US_ASCII);

    /** The answer to one frame, or null when it is no frame (the charger stays silent). */
    byte[] answer(byte[] frame) {
        if (frame == null || frame.length < 5 || frame[0] != HEAD || (frame[3] & 0xff) != frame.length - 5
                || xor(frame, frame.length - 1) != frame[frame.length - 1]) {
            return null;
        }
        byte command = frame[2];
        byte[] payload = Arrays.copyOfRange(frame, 4, frame.length - 1);
        byte[] data = null;
        if (command == 0x04 ? inDay(payload) : command == 0x05 || command == 0x06 || command == 0x08 || command == 0x09) {
            kept.put(command, payload);
            data = new byte[0];
        } else if (command == 0x01) {
            data = new byte[0];
        } else if (command == 0x02) {
            data = softwareVersion;
        } else if (command == 0x03 || command == 0x07) {
            data = kept.get(command == 0x03 ? (byte) 0x06 : (byte) 0x08);
        }
        int length = data == null ? 0 : data.length;
        byte[] out = new byte[length + 6];
        out[0] = HEAD;
        out[1] = frame[1];
        out[2] = command;
        out[3] = (byte) (length + 1);
        out[4] = (byte) (data == null ? 1 : 0);
        if (data != null) {
            System.arraycopy(data, 0, out, 5, length);
        }
        out[out.length - 1] = xor(out, out.length - 1);
        return out;
    }

    /** Start and end hour and minute of a reservation window, each a time of day. */
    private static boolean inDay(byte[] window) {
        return window.length == 4 && window[0] >= 0 && window[0] < 24 && window[1] >= 0 && window[1] < 60
                && window[2] >= 0 && window[2] < 24 && window[3] >= 0 && window[3] < 60;
    }

    private static byte xor(byte[] bytes, int count) {
        int check = 0;
        for (int i = 0; i < count; i++) {
            check ^= bytes[i];
        }
        return (byte) check;
    }
}
