// Stand-in for the charger Bluetooth library's (a FastBle fork, not served) error: a code and a
// description.
package com.nio.pe.bluetooth.fastble.exception;

public class BleException {
    public static final int ERROR_CODE_NOT_CONNECTED = 100;
    public static final int ERROR_CODE_BLUETOOTH_OFF = 101;
    public static final int ERROR_CODE_GATT = 102;

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException{" + code + ", " + description + "}";
    }
}
