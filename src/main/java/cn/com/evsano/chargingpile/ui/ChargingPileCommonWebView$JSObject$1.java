/*
 * Hands a string result back to page JavaScript. A null result becomes an empty string, the named
 * callback is called with the value, and the callback is then deleted from window, so each
 * callback runs only once.
 */
package cn.com.evsano.chargingpile.ui;

import cn.com.evsano.pecommon.view.CompletionHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class ChargingPileCommonWebView$JSObject$1 implements CompletionHandler {
    final ChargingPileCommonWebView.JSObject jsObject;
    final String callback;

    ChargingPileCommonWebView$JSObject$1(ChargingPileCommonWebView.JSObject jsObject, String callback) {
        this.jsObject = jsObject;
        this.callback = callback;
    }

    public void complete(String localIDList) {
        String str = localIDList == null ? "" : localIDList;
        try {
            // URLEncoder writes spaces as '+', which decodeURIComponent leaves as is, so '+' is
            // turned into %20; a real plus is already %2B. For example, "a b" becomes "a+b", then
            // "a%20b", and arrives in the page as "a b".
            String encoded = URLEncoder.encode(str, "UTF-8").replaceAll("\\+", "%20");
            this.jsObject.webView.callJavascript(String.format("%s(decodeURIComponent(\"%s\"));delete window.%s", new Object[]{this.callback, encoded, this.callback}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
