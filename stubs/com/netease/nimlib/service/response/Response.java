// Stand-in for the NetEase IM SDK (not served): the IM server's answer (200 is success).
package com.netease.nimlib.service.response;

public class Response {
    public static final int OK = 200;
    private final int resultCode;

    public Response(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public boolean isSuccess() {
        return resultCode == OK;
    }
}
