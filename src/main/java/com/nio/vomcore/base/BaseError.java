/*
 * Holds a call failure's code and message as two strings fixed at construction; neither value is
 * checked.
 */
package com.nio.vomcore.base;

/**
 * Why a vom call failed: the server's code and message.
 */
public class BaseError {
    private final String code;
    private final String message;

    public BaseError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
