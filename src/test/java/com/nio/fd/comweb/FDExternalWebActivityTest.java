/*
 * Loads a URL into the web container, then calls the JavaScript bridge object directly, as a page
 * would, to set the navigation bar's title and right-hand items. Taps on those items are checked
 * through the last JavaScript evaluated in the WebView shadow. The back button must finish the
 * activity.
 */
package com.nio.fd.comweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web container: the page loads, sets its navigation bar through headerSetOption, and a tap on
 * a bar item calls the page handler it names.
 */
@RunWith(RobolectricTestRunner.class)
public class FDExternalWebActivityTest {

    @Test
    public void pageSetsNavigationBarAndItsHandlersAreCalled() {
        Intent intent = new Intent().putExtra(FDBaseWebActivity.EXTRA_URL, "https://pages.invalid/promo");
        FDExternalWebActivity activity = Robolectric.buildActivity(FDExternalWebActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(activity.getWebView());
        assertEquals("https://pages.invalid/promo", web.getLastLoadedUrl());

        // The bridge object registered under JS_API_NAME is the one a page's scripts reach.
        JsCommonApiImpl api = (JsCommonApiImpl) web.getJavascriptInterface(FDBaseWebActivity.JS_API_NAME);
        // The title carries its text, a colour given as hex without a leading #, and a callback
        // name; rightColumn holds two items, each with its own callback.
        api.headerSetOption("{\"title\":{\"text\":\"活动\",\"color\":\"FF0000\",\"callback\":\"onTitle\"},"
                + "\"rightColumn\":[{\"text\":\"分享\",\"callback\":\"onShare\"},{\"text\":\"规则\",\"callback\":\"onRule\"}]}");
        // The idle lets the posted navigation bar update run before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        LinearLayout center = activity.findViewById(R.id.ll_center_content);
        TextView title = center.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("活动", title.getText().toString());
        // The colour string FF0000 is read as RGB and comes back fully opaque.
        assertEquals(0xFFFF0000, title.getCurrentTextColor());
        LinearLayout right = activity.findViewById(R.id.ll_right_content);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals(2, right.getChildCount());
        // right items are added last-first
        assertEquals("规则", ((TextView) right.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // Because of the reversed order, child 1 is the first item, share.
        right.getChildAt(1).performClick();
        assertTrue(web.getLastEvaluatedJavascript().contains("\"onShare\""));
        center.getChildAt(0).performClick();
        assertTrue(web.getLastEvaluatedJavascript().contains("\"onTitle\""));

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
