// Stand-in for the live player SDK's GSLB outcome: the request id, the pull addresses left to try and
// the tactics.
package com.netease.neliveplayer.proxy.gslb;

import java.util.List;

public class NEGslbOutParam {
    public String pullUrl;
    public String requestId;
    public List<GslbResponse.UrlInfo> urlList;
    public GslbTactics tactics;
}
