/*
 * Carries a failure code and its message to HttpObserver's onFail, either from a non-zero reply or
 * by wrapping a thrown error.
 */
package com.nio.so.commonlib.base.http;

/**
 * A failed request: the server's result code (or -1 for a transport failure) and its message.
 */
public class BaseException extends Exception {
    private final int code;

    public BaseException(int code, String message) {
        super(message);
        this.code = code;
    }

    public BaseException(Throwable cause) {
        // The message is the cause's own message, which may be null.
        super(cause.getMessage(), cause);
        this.code = -1;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "BaseException{code=" + code + ", message=" + getMessage() + "}";
    }
}
