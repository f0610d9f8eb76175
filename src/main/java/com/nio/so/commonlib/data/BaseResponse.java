/*
 * Filled from JSON by the Gson converter. Because code is a primitive int, a reply that omits it
 * reads as 0, and isSuccess then returns true.
 */
package com.nio.so.commonlib.data;

/**
 * The service-order back end's reply: code 0 is success, anything else carries a message.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
