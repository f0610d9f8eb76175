package cn.com.evsano.pecommon.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The PE web view: its user agent and bridge name, and a page's "openDeepLink" message opening the
 * link; an empty link or another method opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SimplePEWebViewTest {

    @Test
    public void bridgeOpensDeepLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SimplePEWebView webView = new SimplePEWebView(activity);
        activity.setContentView(webView);
        assertTrue(webView.getSettings().getUserAgentString().endsWith("Nio-Lifestyle-Android"));
        PECommonWebView.JsBridge bridge = (PECommonWebView.JsBridge) shadowOf(webView).getJavascriptInterface("pejsObj");

        bridge.postMessage("{\"method\":\"openDeepLink\",\"data\":\"\"}");
        bridge.postMessage("{\"method\":\"close\",\"data\":\"nio://im/find_community_group\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        bridge.postMessage("{\"method\":\"openDeepLink\",\"data\":\"nio://im/find_community_group?lat=31.2&lng=121.4\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("nio://im/find_community_group?lat=31.2&lng=121.4", started.getDataString());
    }
}
