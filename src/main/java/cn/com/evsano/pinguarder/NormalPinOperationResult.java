/*
 * Success flag plus an optional reason, for PIN operations that return no payload.
 * ModifyPinActivity builds it as (true, null) on success and as (false, the error's message) on
 * failure, and reads the message only when the operation failed.
 */
package cn.com.evsano.pinguarder;

/**
 * The result of a PIN operation that returns nothing (register, modify, check and download): whether
 * it worked, and the reason when it did not.
 */
public class NormalPinOperationResult {

    private final boolean success;
    private final String message;

    public NormalPinOperationResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
