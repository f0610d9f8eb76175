/*
 * Stand-in for the company network library's response envelope (com.nio.core.http), not in this
 * tree: the server's result code, its message and the data.
 */
package com.nio.core.http.entry;

public class BaseEntry<T> {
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

    public boolean isSuccess() {
        return "success".equals(resultCode);
    }
}
