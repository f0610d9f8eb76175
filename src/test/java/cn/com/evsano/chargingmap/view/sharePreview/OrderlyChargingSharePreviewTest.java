/*
 * Opens OrderlyChargingSharePreview through its deep link, taps share, and then taps the first
 * channel on the panel that appears. Storage permission is granted first so the share panel can
 * open. The final toast confirms that sharing fails when the target app is missing.
 */
package cn.com.evsano.chargingmap.view.sharePreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.com.evsano.share.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The orderly-charging share preview: storage granted, the panel opens; WeChat is not here, so the share fails. */
@RunWith(RobolectricTestRunner.class)
public class OrderlyChargingSharePreviewTest {

    @Test
    public void sharingThroughWeChatFailsWithoutTheApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingmap/orderly_share?title=有序充电&url=https://example.invalid/s"));
        // Setting the package limits the link to this app's own activities.
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        OrderlyChargingSharePreview page = Robolectric.buildActivity(OrderlyChargingSharePreview.class, link).setup().get();
        // The content frame's first child is the layout root, and the share button is its third
        // child.
        ViewGroup content = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        ((Button) content.getChildAt(2)).performClick();

        // The share panel is taken to be the most recently shown popup.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        LinearLayout channels = panel.getContentView().findViewById(R.id.share_channel_row);
        // The channel row holds two channels, and the first is tapped.
        assertEquals(2, channels.getChildCount());
        channels.getChildAt(0).performClick();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
