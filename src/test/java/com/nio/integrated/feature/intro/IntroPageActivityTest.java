/*
 * Opens the intro page from its deep link and plays both sides of it. The JSHandle object
 * registered on the WebView is called as the page would call it, and the PromotionWebViewClient is
 * called directly with hand-built requests and errors. Sharing works only after the bridge has
 * supplied content, and tel: links go to the dialler. A load error followed by page finished shows
 * the empty layout.
 */
package com.nio.integrated.feature.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

import com.nio.integrated.R;

/** The intro web page from its link: the page, its bridge's share text, dialler links, a failed load. */
@RunWith(RobolectricTestRunner.class)
public class IntroPageActivityTest {

    /**
     * A minimal main-frame GET with a user gesture, which is all the client's URL checks receive.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void theIntroPageSharesWhatItsPageGaveAndDialsItsPhoneLinks() {
        // The url parameter is percent-encoded and must arrive decoded, as the next assertion
        // checks.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://integrated.vom/intro?url=https%3A%2F%2Fintro.test%2Fes8"));
        IntroPageActivity activity = Robolectric.buildActivity(IntroPageActivity.class, link).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("https://intro.test/es8", shadowOf(webView).getLastLoadedUrl());

        activity.findViewById(R.id.iv_more).performClick();
        // Before the bridge gives anything there is nothing to share, so no dialog opens.
        assertEquals(null, ShadowDialog.getLatestDialog());
        JSHandle bridge = (JSHandle) shadowOf(webView).getJavascriptInterface("JSHandle");
        // The arguments are title, text, url and two empty strings. The share text checked below
        // uses only the title and the url, joined by a space.
        bridge.involk("ES8", "七座智能电动SUV", "https://intro.test/es8", "", "");
        activity.findViewById(R.id.iv_more).performClick();
        ListView options = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Option 0 is the share, and the chooser's inner intent holds the text.
        options.performItemClick(options.getChildAt(0), 0, 0);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("ES8 https://intro.test/es8", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        PromotionWebViewClient client = (PromotionWebViewClient) shadowOf(webView).getWebViewClient();
        // Returning true means the WebView does not load the tel: link, and the activity starts
        // the dialler instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("tel:4006999999")));
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());

        // The error is reported before onPageFinished, and the empty layout is checked only after
        // both calls.
        client.onReceivedError(webView, request("https://intro.test/es8"), new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "offline"; }
        });
        client.onPageFinished(webView, "https://intro.test/es8");
        assertEquals(View.VISIBLE, activity.getEmptyLayout().getVisibility());
    }
}
