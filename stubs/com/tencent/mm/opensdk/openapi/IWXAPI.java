// Stand-in for the WeChat open SDK's API handle (sign-in service, not rebuilt; see README).
// There is no WeChat app here: it is never installed and no request goes out.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(SendAuth.Req req);
}
