// Stand-in for the carrier one-tap login SDK's text helper.
package com.chuanglan.shanyan_sdk.utils;

public class StringUtils2 {
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
