/*
 * Starts the local back end, opens the V2G activity from its deep link and waits for the web view
 * to load a URL carrying a token. It then calls the page's showNavigationBar handler through the
 * web view and waits for the bar's visibility to follow.
 */
package cn.com.evsano.chargingpile.ui.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.com.evsano.chargingpile.ui.ViewWaits;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The V2G sign-up page: it opens signed in to the grid operator, and the page hides and shows the navigation bar. */
@RunWith(RobolectricTestRunner.class)
public class SGCV2GActivityTest {

    @After
    public void stop() throws Exception {
        // JUnit runs this after every test, even a failed one, so the back end is never left
        // running into the next test.
        BackendServer.stop();
    }

    @Test
    public void opensSignedInAndThePageTogglesTheBar() throws Exception {
        BackendServer.start();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingpile/sgc_v2g"));
        SGCV2GActivity activity = Robolectric.buildActivity(SGCV2GActivity.class, link).setup().get();
        // The URL is loaded asynchronously, so the test polls until the web view shadow has
        // recorded a load.
        ViewWaits.await(() -> shadowOf(activity.binding.webView).getLastLoadedUrl() != null);
        assertTrue(shadowOf(activity.binding.webView).getLastLoadedUrl().contains("/pe/h5/sgc/v2g?token="));

        // The string "true" must hide the bar, while the JSON boolean true on the next call must
        // show it, so the handler has to tell the two value types apart; "cb" is the callback name
        // passed with each call.
        activity.binding.webView.callHandler("showNavigationBar", "{\"isShow\":\"true\"}", "cb");
        ViewWaits.await(() -> activity.binding.navigationBar.getVisibility() == View.GONE);
        activity.binding.webView.callHandler("showNavigationBar", "{\"isShow\":true}", "cb");
        ViewWaits.await(() -> activity.binding.navigationBar.getVisibility() == View.VISIBLE);
        assertTrue(activity.binding.container.getFitsSystemWindows());
    }
}
