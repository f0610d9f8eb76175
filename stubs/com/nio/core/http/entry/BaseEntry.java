/*
 * Stand-in for the company network library's response envelope (com.nio.core.http), not in this
 * tree: the server's result code, its message and the data.
 */
package com.nio.core.http.entry;

import com.google.gson.annotations.SerializedName;

public class BaseEntry<T> {
    @SerializedName(value = "result_code", alternate = {"resultCode"})
    private String resultCode;
    private String message;
    private T data;

    public String getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /** The data, by the name some callers use. */
    public T getResultData() {
        return data;
    }

    public boolean isSuccess() {
        return "success".equals(resultCode);
    }
}
