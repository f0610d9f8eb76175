// Stand-in for the WeChat open SDK's authorization request (sign-in service, not rebuilt; see README).
package com.tencent.mm.opensdk.modelmsg;

public final class SendAuth {
    public static class Req {
        public String scope;
        public String state;
    }
}
