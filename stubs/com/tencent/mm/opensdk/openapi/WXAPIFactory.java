// Stand-in for the WeChat open SDK's factory (sign-in service, not rebuilt; see README).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // Every call returns false here; the WeChat SDK's handle registers the app, detects WeChat
        // and sends requests to it.
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(SendAuth.Req req) {
                return false;
            }
        };
    }
}
