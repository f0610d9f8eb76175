/*
 * Opens PEWebActivity from a deep link and inspects its web view through Robolectric shadows. The
 * tests read the last loaded URL, the user agent and the registered JavaScript interface. They
 * then call that interface directly with JSON strings and check which activities get started.
 */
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
 * The PE web view in its page (nio://pe/web?url=..): the page loaded, its user agent and bridge
 * name, and a page's "openDeepLink" message opening the link; an empty link or another method opens
 * nothing, and a plain http page is not opened.
 */
@RunWith(RobolectricTestRunner.class)
public class SimplePEWebViewTest {

    @Test
    public void bridgeOpensDeepLink() {
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("nio://pe/web?url=https%3A%2F%2Fpe.example%2Fhome"))
                .setPackage(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(cn.com.evsano.pecommon.ui.PEWebActivity.class.getName(), org.robolectric.RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Activity activity = Robolectric.buildActivity(cn.com.evsano.pecommon.ui.PEWebActivity.class, link).setup().get();
        SimplePEWebView webView = activity.findViewById(cn.com.evsano.im.R.id.pe_web_view);
        assertEquals("https://pe.example/home", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getUserAgentString().endsWith("Nio-Lifestyle-Android"));
        // The cast fails if something other than a JsBridge is registered under "pejsObj".
        PECommonWebView.JsBridge bridge = (PECommonWebView.JsBridge) shadowOf(webView).getJavascriptInterface("pejsObj");

        // Neither message should open anything: the first has empty data, and the second uses the
        // method "close" even though its data is a link.
        bridge.postMessage("{\"method\":\"openDeepLink\",\"data\":\"\"}");
        bridge.postMessage("{\"method\":\"close\",\"data\":\"nio://im/find_community_group\"}");
        // Idling runs anything the bridge posted to the main looper before the check for a started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        bridge.postMessage("{\"method\":\"openDeepLink\",\"data\":\"nio://im/find_community_group?lat=31.2&lng=121.4\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The started intent carries the link unchanged, query string included.
        assertEquals("nio://im/find_community_group?lat=31.2&lng=121.4", started.getDataString());
    }

    @Test
    public void plainHttpPageIsNotOpened() {
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("nio://pe/web?url=http%3A%2F%2Fpe.example%2Fhome"));
        Activity activity = Robolectric.buildActivity(cn.com.evsano.pecommon.ui.PEWebActivity.class, link).setup().get();
        // An http page makes the activity finish during setup without loading any URL.
        assertTrue(activity.isFinishing());
        assertNull(shadowOf((android.webkit.WebView) activity.findViewById(cn.com.evsano.im.R.id.pe_web_view)).getLastLoadedUrl());
    }
}
