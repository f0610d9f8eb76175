/*
 * Runnable that wraps a single call to onRun on the PromotionWebViewClient passed to its
 * constructor.
 */
package com.nio.fd.comweb;

final /* synthetic */ class FDExternalWebActivity$PromotionWebViewClient$$Lambda$0 implements Runnable {
    private final FDExternalWebActivity.PromotionWebViewClient client;

    FDExternalWebActivity$PromotionWebViewClient$$Lambda$0(FDExternalWebActivity.PromotionWebViewClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        this.client.onRun();
    }
}
