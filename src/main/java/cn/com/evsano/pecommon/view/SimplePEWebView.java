/*
 * PECommonWebView subclass that supplies a fixed user agent and bridge name, and opens deep links
 * through DeepLinkManager.
 */
package cn.com.evsano.pecommon.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.com.evsano.link.DeepLinkManager;

public class SimplePEWebView extends PECommonWebView {
    public SimplePEWebView(Context context) {
        super(context);
    }

    public SimplePEWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void openDeepLink(String deepLink) {
        // Null or empty links are skipped, so DeepLinkManager.open only ever receives a non-empty
        // string.
        if (!TextUtils.isEmpty(deepLink)) {
            DeepLinkManager.open(getContext(), deepLink);
        }
    }

    public String getBrowserUa() {
        return "Nio-Lifestyle-Android";
    }

    public String getBridgeName() {
        return "pejsObj";
    }
}
