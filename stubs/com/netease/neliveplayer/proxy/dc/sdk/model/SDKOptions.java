// Stand-in for the data-collection client's options.
package com.netease.neliveplayer.proxy.dc.sdk.model;

public class SDKOptions {
    public boolean outputLog;
}
