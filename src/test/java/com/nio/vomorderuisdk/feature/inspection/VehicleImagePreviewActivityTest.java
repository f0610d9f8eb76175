/*
 * Opens the inspection-photo preview through its deep link under Robolectric, with BackendServer
 * running around each test. The query carries the order, the car's VIN, the page to open and which
 * photos were already read. The photos load into a ViewPager, and the more button offers a list of
 * options such as saving and sharing. Leaving with back broadcasts what was read over
 * LocalBroadcastManager; a link whose VIN has no photos leaves the pager empty.
 */
package com.nio.vomorderuisdk.feature.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.niohouse.orderuisdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** The inspection photos opened by deep link: pages, saving and sharing the photo shown, what was read sent back. */
@RunWith(RobolectricTestRunner.class)
public class VehicleImagePreviewActivityTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Polls up to 750 times, idling the main looper and sleeping 20 ms between checks, about 15
     * seconds before the assert fails.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Also asserts that the package manager resolves the link to VehicleImagePreviewActivity, so
     * the manifest's intent filter is tested along with the screen.
     */
    private static Intent link(String query) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://order.vom/inspection_images?" + query)).setPackage(context.getPackageName());
        assertEquals(VehicleImagePreviewActivity.class.getName(), context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return intent;
    }

    @Test
    public void showsThePhotosSavesTheShownOneAndReportsWhatWasRead() throws Exception {
        VehicleImagePreviewActivity activity = Robolectric.buildActivity(VehicleImagePreviewActivity.class,
                link("orderNo=O2001&vin=LJ1EEASP0K4000001&position=1&hasRead=[0,2]")).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        await(() -> pager.getAdapter().getCount() == 3);
        // position=1 in the link opens the pager on the second of the three photos.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_more).getVisibility());
        assertEquals("查看检测报告", ((TextView) activity.findViewById(R.id.tv_commit)).getText().toString());

        activity.findViewById(R.id.iv_more).performClick();
        ListView options = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 of the options dialog is the save option.
        assertEquals("保存图片", ((TextView) options.getAdapter().getView(1, null, options)).getText().toString());
        // The photo shown on opening can be saved without a swipe first.
        shadowOf(options).performItemClick(1);
        // the permission rationale comes first; its right button goes on to the system's request
        ShadowDialog.getLatestDialog().findViewById(cn.com.evsano.permission.R.id.permission_alert_dialog_right_container).performClick();
        // The system request that follows is for WRITE_EXTERNAL_STORAGE.
        assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Sharing to a friend sends the shown photo as a picture once it has loaded.
        activity.findViewById(R.id.iv_more).performClick();
        ListView shareOptions = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Earlier starts are cleared so that the next start seen is the share.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(shareOptions).performItemClick(0);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser does; the inner
        // intent sends a PNG as a Uri stream.
        Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", sent.getType());
        assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM) instanceof Uri);

        List<String> read = new ArrayList<>();
        // Listens for the broadcast sent on leaving the screen, each of which carries what was
        // read in its data extra.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                read.add(intent.getStringExtra("data"));
            }
        }, new IntentFilter("com.nio.fd.WEB"));
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(1, read.size());
        // The list comes back reformatted: hasRead=[0,2] in the link is sent as text holding [0,
        // 2] with a space, so the screen parses the list and writes it out again rather than
        // passing the string through.
        assertTrue(read.get(0), read.get(0).contains("[0, 2]"));
    }

    @Test
    public void aLinkWithoutTheCarShowsNothing() throws Exception {
        VehicleImagePreviewActivity activity = Robolectric.buildActivity(VehicleImagePreviewActivity.class,
                link("orderNo=O2001&vin=WRONGVIN")).setup().get();
        // A VIN with no photos hides the more button and shows the page overlay over an empty
        // pager.
        await(() -> activity.findViewById(R.id.iv_more).getVisibility() == View.GONE
                && activity.getPageOverlay() != null);
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
    }
}
