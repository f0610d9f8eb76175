/*
 * Starts the H5 activity through its own start method on a plain caller, then builds it from the
 * recorded intent, so its extras are exactly what start puts in. Each test taps the header's share
 * button. Template T1 exists on the local back end and its text is shared through the WeChat
 * friend entry; T9 does not, and a failure toast follows.
 */
package cn.com.evsano.chargingpile.ui.shareh5;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static cn.com.evsano.chargingpile.ui.ViewWaits.findText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;


import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A banner's H5 page with sharing on: the header's share fetches the template's content and shares it; an unknown template is told. */
@RunWith(RobolectricTestRunner.class)
public class ChargingPileShareH5ActivityTest {

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    private static ChargingPileShareH5Activity open(String base, String templateId) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Passes the page URL under the back end base, sharing switched on, the template id and
        // two more strings as they stand; B7 comes back as the rid parameter of the shared link.
        ChargingPileShareH5Activity.start(caller, base + "pe/h5/banner", true, templateId, "swapingbanner", "B7");
        ChargingPileShareH5Activity activity = Robolectric.buildActivity(ChargingPileShareH5Activity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.share_h5_share).performClick();
        return activity;
    }

    @Test
    public void shareSendsTheTemplatesContent() throws Exception {
        String base = BackendServer.start();
        ChargingPileShareH5Activity activity = open(base, "T1");
        // The share content is fetched from the back end before the panel opens, so the test waits
        // for the popup.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((View) findText(panel.getContentView(), "微信好友").getParent()).performClick();
        // The started intent wraps the send intent under EXTRA_INTENT, as a chooser does, and the
        // text to share is on the inner intent.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the template's content followed by the page URL with rid=B7 appended.
        assertEquals("Swap for free this weekend " + base + "pe/h5/banner?rid=B7", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
    }

    @Test
    public void unknownTemplateIsTold() throws Exception {
        String base = BackendServer.start();
        open(base, "T9");
        // 获取分享信息失败 means the share information could not be fetched; it arrives asynchronously, so
        // the test polls for it.
        await(() -> "获取分享信息失败！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
