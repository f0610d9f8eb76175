/*
 * Callback for a token request whose onResult body is empty, so a delivered result changes nothing
 * here.
 */
package com.netease.nimlib.mixpush.hw;

import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.push.TokenResult;

class TokenResultCallback implements ResultCallback<TokenResult> {
    final HWPush$HW owner;

    TokenResultCallback(HWPush$HW hw) {
        this.owner = hw;
    }

    @Override
    public void onResult(TokenResult tokenResult) {
    }
}
