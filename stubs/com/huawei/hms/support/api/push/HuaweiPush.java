// Stand-in for Huawei Mobile Services 2.x (not served). There are no Huawei Mobile Services on this
// machine: the token call answers at once that the service is missing (code 1, no token).
package com.huawei.hms.support.api.push;

import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.client.ResultCallback;

public class HuaweiPush {
    public static final int SERVICE_MISSING = 1;

    public static final class HuaweiPushApi {
        public static PendingResult<TokenResult> getToken() {
            return new PendingResult<TokenResult>() {
                @Override
                public void setResultCallback(ResultCallback<TokenResult> callback) {
                    callback.onResult(new TokenResult(SERVICE_MISSING));
                }
            };
        }
    }
}
