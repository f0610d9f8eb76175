// Stand-in for the company share library (com.nio.lib.share), which is not served: how a share
// ended, as a code (200 shared, -310 the platform is not installed) and a message.
package com.nio.lib.share.core.bean;

public class NioResp {
    private final int code;
    private final String message;

    public NioResp(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
