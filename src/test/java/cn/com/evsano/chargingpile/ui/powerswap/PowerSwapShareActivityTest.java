/*
 * Opens the share activity from its link with an order id and waits on views while the poster data
 * loads from the local back end. SO002 is a finished swap: its title names the station, and
 * sharing shows the preview with the same text plus a popup panel. SO004 is still queueing: the
 * loading view stays up with its retry text, and the share button stays disabled.
 */
package cn.com.evsano.chargingpile.ui.powerswap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.evsano.chargingpile.ui.ViewWaits;
import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** The swap share poster by its link: a finished swap's poster is shown and shared; a swap still queueing has none. */
@RunWith(RobolectricTestRunner.class)
public class PowerSwapShareActivityTest {

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Builds the swap_share deep link with the order as its id query parameter and runs the
     * activity through its whole setup.
     */
    private PowerSwapShareActivity open(String id) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingpile/swap_share?id=" + id));
        return Robolectric.buildActivity(PowerSwapShareActivity.class, link).setup().get();
    }

    @Test
    public void finishedSwapPosterIsDrawnAndShared() throws Exception {
        BackendServer.start();
        PowerSwapShareActivity activity = open("SO002");
        TextView title = activity.findViewById(R.id.tv_swap_share_title);
        // contentEquals compares the expected String with the TextView's CharSequence whatever its
        // concrete type.
        ViewWaits.await(() -> "我在Hongqiao Swap Station完成换电".contentEquals(title.getText()));
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());

        activity.findViewById(R.id.tv_swap_share).performClick();
        View preview = activity.findViewById(R.id.fl_swap_share_preview);
        ViewWaits.await(() -> preview.getVisibility() == View.VISIBLE);
        assertTrue(ViewWaits.findText(preview, "我在Hongqiao Swap Station完成换电") != null);
        // The share panel is a PopupWindow, which the application shadow records as the latest one
        // shown.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
    }

    @Test
    public void queueingSwapHasNoPoster() throws Exception {
        BackendServer.start();
        PowerSwapShareActivity activity = open("SO004");
        View loading = activity.findViewById(R.id.loading_view);
        // The failure text is inside the loading view, so the search starts there rather than at
        // the window root.
        ViewWaits.await(() -> ViewWaits.findText(loading, "Loading failed. Tap to retry.") != null);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertTrue(!activity.findViewById(R.id.tv_swap_share).isEnabled());
    }
}
