/*
 * Tests the my-car tab: the signed-in user's title cards loaded from the back end, the links on
 * the first car's page, and deletion of a saved configuration. Rx schedulers are left as they are
 * here, so replies arrive from worker threads. The await helper therefore polls, draining the main
 * looper between short sleeps. Each test sets the user account on the VomCore singleton before
 * building the activity. stop clears that account, so no later test starts signed in.
 */
package com.nio.app.favoritecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.app.favoritecar.dialog.TestDriveDialog;
import com.nio.app.favoritecar.fragment.MyCarMessageManager;
import com.nio.app.favoritecar.view.CarBannerView;
import com.nio.vomcore.VomCore;
import com.nio.vomuicore.messenger.Messenger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** The my-car tab: the user's title cards from the back end, a card's links, and a configuration deleted. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteCarTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        // VomCore is a process-wide singleton, so an account left set here would carry over into
        // the next test.
        VomCore.getInstance().setUserAccount("");
        BackendServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 750 rounds of a 20 ms sleep, roughly 15 seconds plus looper time. Each round
        // first drains the main looper, so callbacks posted from worker threads get to run. The
        // final check fails with "timed out" if the condition never held.
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabShowsTheCardsOfTheUserAndDeletesASavedConfiguration() throws Exception {
        VomCore.getInstance().setUserAccount("13800000001");
        ActivityController<FavoriteCarActivity> controller = Robolectric.buildActivity(FavoriteCarActivity.class).setup();
        FavoriteCarActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        ViewGroup titles = root.findViewById(R.id.llTitles);
        // Waiting for both cards and for the loading view to be hidden makes sure the whole first
        // load has been applied before the cards are read.
        await(() -> titles.getChildCount() == 2 && root.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.scrollView).getVisibility());

        View ready = titles.getChildAt(0);
        assertEquals("ES8\n待提车", text(ready, R.id.viewInfo));
        assertEquals("爱车已到达交付中心，请在3天内提车", text(ready, R.id.tvDelivery));
        // The expected delivery text is built from today's date plus three days, so the assertion
        // holds whichever day the test runs.
        assertEquals(LocalDate.now().plusDays(3) + "\n上海嘉定交付中心\n上海市嘉定区安亭镇墨玉南路888号", text(ready, R.id.viewDelivery));
        ready.findViewById(R.id.viewConf).performClick();
        // The configuration link on the card opens the order detail deep link for that card's
        // order number.
        assertEquals("nio://order.vom/detail?orderNo=ORD1001", shadowOf(activity).getNextStartedActivity().getDataString());

        View saved = titles.getChildAt(1);
        assertEquals("ES6\n心愿单", text(saved, R.id.viewInfo));
        assertEquals(View.GONE, saved.findViewById(R.id.viewWaitDelivery).getVisibility());
        assertEquals("立即下订", text(saved, R.id.viewAction));

        // Posting the saved configuration's id on the default Messenger under DELETE_CONF makes
        // the tab remove that card. The wait then sees the card count drop from 2 to 1.
        Messenger.getDefault().send("CONF2001", "DELETE_CONF");
        await(() -> titles.getChildCount() == 1);

        MyCarMessageManager.INSTANCE.selectTab("tab_community");
        // Selecting another tab through the MyCarMessageManager singleton hides this tab's scroll
        // view.
        assertEquals(View.GONE, root.findViewById(R.id.scrollView).getVisibility());
        // Taking the activity through pause, stop and destroy ends its lifecycle before the back
        // end is stopped in stop().
        controller.pause().stop().destroy();
    }

    @Test
    public void thePageOfTheFirstCarShowsItsBlocks() throws Exception {
        VomCore.getInstance().setUserAccount("13800000001");
        ActivityController<FavoriteCarActivity> controller = Robolectric.buildActivity(FavoriteCarActivity.class).setup();
        FavoriteCarActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        RecyclerView tasks = root.findViewById(R.id.rvTasks);
        // The tasks adapter is created only once the page data has arrived, so the wait checks for
        // a null adapter before reading its item count.
        await(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 1);
        // Advancing the main looper's clock by a second lets work posted with a delay run before
        // the banner's indicator is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("1/2", ((CarBannerView) root.findViewById(R.id.viewBanner)).getIndicator().getNumberView().getText().toString());
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.rvServices)).getAdapter().getItemCount());

        root.findViewById(R.id.viewTestDrive).performClick();
        ShadowLooper.idleMainLooper();
        // The test-drive dialog is a fragment added under the tag TestDriveDialog. Its view's
        // fourth child holds one way's label, and tapping the fifth child dismisses it, after
        // which the tag no longer resolves.
        ViewGroup ways = (ViewGroup) ((TestDriveDialog) activity.getSupportFragmentManager().findFragmentByTag("TestDriveDialog")).getView();
        assertEquals("上门试驾", ((TextView) ways.getChildAt(3)).getText().toString());
        ways.getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TestDriveDialog"));

        root.findViewById(R.id.viewExplore).performClick();
        // Explore opens an AlertDialog whose list has two entries.
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());

        root.findViewById(R.id.fivDeliveryConsultant).performClick();
        // The consultant button opens a chat whose session_id extra comes from the page data. The
        // first task row's second child opens the certificate list deep link.
        assertEquals("fellow_wq", shadowOf(activity).getNextStartedActivity().getStringExtra("session_id"));
        ((ViewGroup) tasks.getChildAt(0)).getChildAt(1).performClick();
        assertEquals("nio://certificate/mine", shadowOf(activity).getNextStartedActivity().getDataString());
        controller.pause().stop().destroy();
    }
}
