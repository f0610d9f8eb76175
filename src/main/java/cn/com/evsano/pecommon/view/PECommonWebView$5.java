/*
 * Runnable that, when run, hands the stored payload to PECommonWebView.handleString along with the
 * captured web view.
 */
package cn.com.evsano.pecommon.view;

class PECommonWebView$5 implements Runnable {
    final String payload;
    final PECommonWebView webView;

    PECommonWebView$5(PECommonWebView webView, String str) {
        this.webView = webView;
        this.payload = str;
    }

    @Override
    public void run() {
        PECommonWebView.handleString(this.webView, this.payload);
    }
}
