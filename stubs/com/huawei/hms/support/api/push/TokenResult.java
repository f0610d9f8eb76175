// Stand-in for Huawei Mobile Services 2.x (not served): the push-token call's answer (its status
// code; the token itself comes by broadcast).
package com.huawei.hms.support.api.push;

public class TokenResult {
    private final int statusCode;

    public TokenResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
