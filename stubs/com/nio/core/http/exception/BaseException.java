/*
 * Stand-in for the company network library's error type (com.nio.core.http), not in this tree: a
 * failed request, with the server's result code and message.
 */
package com.nio.core.http.exception;

public class BaseException extends Exception {
    private final String code;
    private final String msg;

    public BaseException(String code, String msg) {
        this(code, msg, null);
    }

    public BaseException(String code, String msg, Throwable cause) {
        super(msg, cause);
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getErrorMessage() {
        return msg;
    }
}
