package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for the carrier one-tap login SDK's phone-info callback (the SDK's own pieces are in
 * src/main/java/com/chuanglan): the result code and the SDK's JSON text.
 */
public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
