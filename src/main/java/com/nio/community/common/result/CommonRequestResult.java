/*
 * Carries a request's outcome as values fixed at construction, so a screen can read the flag,
 * data, code and message without them changing. The constructor takes all four as given, so the
 * caller decides which ones are filled.
 */
package com.nio.community.common.result;

/** The outcome of a request as a screen shows it: the data, or the server's code and message. */
public class CommonRequestResult<T> {
    private final boolean success;
    private final T data;
    private final String code;
    private final String message;

    public CommonRequestResult(boolean success, T data, String code, String message) {
        this.success = success;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
