// Stand-in for the live player SDK's data-collection client: it keeps the product it was started for
// and sends nothing off this machine.
package com.netease.neliveplayer.proxy.dc.sdk;

import android.content.Context;

import com.netease.neliveplayer.proxy.dc.sdk.model.ProductInfo;
import com.netease.neliveplayer.proxy.dc.sdk.model.SDKOptions;

public final class DCClient {
    private static ProductInfo product;

    public static void init(Context context, ProductInfo productInfo, SDKOptions options) {
        product = productInfo;
    }

    public static void stop() {
        product = null;
    }
}
