// Stand-in for the carrier one-tap login SDK: a response's content type and length.
package com.chuanglan.shanyan_sdk.http;

public class ResponseInfo {
    public final String contentType;
    public final int contentLength;

    public ResponseInfo(String contentType, int contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }
}
