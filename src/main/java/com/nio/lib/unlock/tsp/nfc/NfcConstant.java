/*
 * Shares the gateway protocol's fixed bytes and small byte helpers between the key service and its
 * handlers. Replies are built by joining a code byte or a payload with a status word through
 * ConcatArrays. Times cross the wire as six big-endian bytes through parseDate and dateBytes, and
 * hex conversion turns ids and AIDs to and from text. lastVehicleId is the one piece of shared
 * mutable state, and it is volatile so that a write on one thread is seen on others.
 */
package com.nio.lib.unlock.tsp.nfc;

import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The car gateway (CGW) card protocol: command heads, status words, the protocol version this app
 * speaks, and the byte helpers the handlers share.
 */
public final class NfcConstant {

    /** The CGW protocol version this app speaks. */
    public static final int CGW_VERSION = 8;

    /** Get key id: followed by the 16-byte vehicle id and the 1-byte CGW version. */
    public static final byte[] HEAD_GET_KEY_ID = {(byte) 0x80, (byte) 0xCA, 0x00, 0x00, 0x11};
    /** Challenge, time and hash: followed by 128 bytes of challenge, 6 of time and 32 of hash. */
    public static final byte[] HEAD_CHALLENGE_TIME_HASH = {(byte) 0x80, (byte) 0x88, 0x00, 0x00, (byte) 0xA6};
    /** SELECT by name, followed by the length and the application id. */
    public static final byte[] HEAD_SELECT_AID = {0x00, (byte) 0xA4, 0x04, 0x00};

    /**
     * The success status word; NfcHceService replies with it when a SELECT names the short or the
     * long key application.
     */
    public static final byte[] RESPONSE_OK_SW = {(byte) 0x90, 0x00};
    /** More data follows: the reader reads again. */
    public static final byte[] RESPONSE_CONTINUE_SW = {0x61, 0x00};
    /**
     * NfcHceService replies with this to a SELECT that names any other application.
     */
    public static final byte[] RESPONSE_UNKNOWN_AID_SW = {0x6A, (byte) 0x82};

    /** The vehicle of the last read or end command. */
    public static volatile String lastVehicleId;

    private NfcConstant() {
    }

    /**
     * Writes two lower-case hex digits per byte, high nibble first: {0x0A, (byte) 0xFF} gives
     * "0aff", and null gives an empty string.
     */
    public static String ByteArrayToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /**
     * Reads two characters per byte in base 16, so "0aff" gives {0x0A, (byte) 0xFF}; a non-hex
     * pair throws NumberFormatException, and null gives null.
     */
    public static byte[] HexStringToByteArray(String hex) {
        if (hex == null) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** A one-byte code followed by the given bytes (a status word). */
    public static byte[] ConcatArrays(byte first, byte[] rest) {
        // For example, code 4 with RESPONSE_OK_SW gives {0x04, (byte) 0x90, 0x00}.
        return ConcatArrays(new byte[]{first}, rest);
    }

    /** The arrays one after another; a null array adds nothing. */
    public static byte[] ConcatArrays(byte[]... arrays) {
        // The result is empty when no array is given or every one is null.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] array : arrays) {
            if (array != null) {
                out.write(array, 0, array.length);
            }
        }
        return out.toByteArray();
    }

    /**
     * Compares the gateway's protocol version with this app's: negative when the gateway's is
     * older (the car must be upgraded), positive when it is newer (the app must be upgraded).
     */
    public static int compareWithCgwVersion(int cgwVersion) {
        // Gateway version 7 gives a negative number, 8 gives zero and 9 gives a positive one.
        return Integer.compare(cgwVersion, CGW_VERSION);
    }

    /** The gateway's time: six bytes, big-endian, in epoch seconds; 0 when there is none. */
    public static long parseDate(byte[] timeBytes) {
        if (timeBytes == null) {
            return 0;
        }
        long time = 0;
        for (byte b : timeBytes) {
            // Each byte shifts the total left by eight bits, most significant byte first: {0, 0,
            // 0, 0, 1, 0} gives 256, and an empty array gives 0.
            time = (time << 8) | (b & 0xFF);
        }
        return time;
    }

    /** Six bytes, big-endian, of an epoch-seconds time, as the gateway sends it. */
    public static byte[] dateBytes(long seconds) {
        byte[] bytes = new byte[6];
        // Fills from the last byte back, taking the low eight bits each time, so 256 gives {0, 0,
        // 0, 0, 1, 0}; bits above the lowest 48 are dropped.
        for (int i = 5; i >= 0; i--) {
            bytes[i] = (byte) (seconds & 0xFF);
            seconds >>= 8;
        }
        return bytes;
    }

    public static byte[] hashSHA256(byte[] data) {
        try {
            // A null input is hashed as an empty array, and the digest is always 32 bytes.
            return MessageDigest.getInstance("SHA-256").digest(data == null ? new byte[0] : data);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256; the checked exception is wrapped as
            // unchecked so that callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /** The meaning of a failure reply's code byte. */
    public static String errorByteToDescription(byte code) {
        // Codes not listed fall to the default, which prints the byte as signed, so (byte) 0xFF
        // reads "ERROR_UNKNOWN(-1)".
        switch (code) {
            case 1:
                return "ERROR_NO_VID_OR_VIN";
            case 3:
                return "ERROR_BIG_GAP_TIMESTAMP";
            case 4:
                return "ERROR_NO_VIRTUAL_KEY";
            case 5:
                return "ERROR_VIRTUAL_KEY_EXPIRED";
            case 6:
                return "ERROR_NO_CHALLENGE";
            case 12:
                return "ERROR_VERSION_ERROR";
            default:
                return "ERROR_UNKNOWN(" + code + ")";
        }
    }

    /** The details of a failure report, as text values. */
    public static class ExtraBuilder {
        private final Bundle bundle = new Bundle();

        public ExtraBuilder add(String key, Object value) {
            // Each value is stored as its String.valueOf text, so the number 3 reads back as "3";
            // a null value is stored as a null string under its key.
            bundle.putString(key, value == null ? null : String.valueOf(value));
            return this;
        }

        /**
         * Returns the builder's own Bundle, so values added after build still show in it.
         */
        public Bundle build() {
            return bundle;
        }
    }
}
