// Stand-in for the NetEase IM SDK's Huawei push link (the Huawei push service, HMS 2.x, is not
// served): asks HMS for the push token; the answer goes to the project's TokenResultCallback,
// which keeps nothing (the token arrives by HMS's broadcast instead).
package com.netease.nimlib.mixpush.hw;

import com.huawei.hms.support.api.push.HuaweiPush;

public class HWPush$HW {
    public void requestToken() {
        HuaweiPush.HuaweiPushApi.getToken().setResultCallback(new TokenResultCallback(this));
    }
}
