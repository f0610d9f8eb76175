/*
 * Carries the outcome of making key data for the gateway: a result code and the bytes, and success
 * needs both a zero code and non-null bytes.
 */
package com.nio.lib.unlock.tsp.data;

/**
 * Key data made for the gateway: result code 0 with the bytes, or the code of why none was made.
 */
public class VirtualKeyGenerateData {
    private final int resultCode;
    private final byte[] data;

    public VirtualKeyGenerateData(int resultCode, byte[] data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public boolean success() {
        return resultCode == 0 && data != null;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * Keeps only the low eight bits, so a code of 300 becomes 44.
     */
    public byte getResultCodeByte() {
        return (byte) resultCode;
    }

    public byte[] getData() {
        return data;
    }
}
