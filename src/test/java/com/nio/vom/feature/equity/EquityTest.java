/*
 * Checks a vehicle's service-equity page, opened by deep link, and the per-vehicle detail page it
 * leads to. The first test reads one equity type whose second child holds three benefit cards,
 * checks their counts, hints and ring states, then taps the type and replays the started intent
 * into EquityDetailActivity. The second test opens a vehicle with no equity and expects the
 * message on the page overlay.
 */
package com.nio.vom.feature.equity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.vom.R;
import com.nio.vom.feature.equity.detail.EquityDetailActivity;
import com.nio.vomuicore.view.RingProgressBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/**
 * A vehicle's service equities: a card per benefit with the owner's usage (left, overused,
 * unlimited); a tap opens the vehicle's own usage.
 */
@RunWith(RobolectricTestRunner.class)
public class EquityTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Polls up to 250 times with a main-looper pass and a 20 ms sleep between checks, then fails
     * if the condition still does not hold.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void cardsShowTheUsageAndOpenTheVehicleDetail() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://bill.vom/equity?vehicleId=V001")).setPackage(context.getPackageName());
        assertEquals(EquityActivity.class.getName(), context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        EquityActivity activity = Robolectric.buildActivity(EquityActivity.class, intent).setup().get();
        LinearLayout list = activity.findViewById(R.id.ll_equity);
        // One child means one equity type has loaded; that type's second child holds the benefit
        // cards.
        await(() -> list.getChildCount() == 1);
        EquityTypeItemView type = (EquityTypeItemView) list.getChildAt(0);
        ViewGroup cards = (ViewGroup) type.getChildAt(1);
        assertEquals(3, cards.getChildCount());
        // Swaps: 6, used 2 + 1 by the owner's two cars.
        assertEquals("免费换电", text(cards.getChildAt(0), R.id.tv_title));
        assertEquals("3", text(cards.getChildAt(0), R.id.tv_count));
        assertEquals("剩余", text(cards.getChildAt(0), R.id.tv_hint));
        // Rescue: 3, used 4: a full ring in dark red.
        RingProgressBar over = cards.getChildAt(1).findViewById(R.id.progressBar);
        assertEquals("已超出", text(cards.getChildAt(1), R.id.tv_hint));
        // A full ring means progress equals max; it must use the dark red color from resources.
        assertEquals(over.getMax(), over.getProgress());
        assertEquals(activity.getResources().getColor(R.color.app_text_darkred), over.getRingProgressColor());
        // The third card's ring is invisible rather than gone, so it still takes its place in the
        // card's layout.
        assertEquals(View.INVISIBLE, cards.getChildAt(2).findViewById(R.id.progressBar).getVisibility());

        type.performClick();
        // The type view itself takes the click and starts the detail from the equity activity.
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(EquityDetailActivity.class.getName(), next.getComponent().getClassName());
        EquityDetailActivity detail = Robolectric.buildActivity(EquityDetailActivity.class, next).setup().get();
        LinearLayout own = detail.findViewById(R.id.ll_equity);
        assertEquals("首任车主权益", text(detail.getWindow().getDecorView(), R.id.tv_title));
        RingProgressBar ring = own.getChildAt(0).findViewById(R.id.progressBar);
        // The detail counts this vehicle alone. It used 2 of the 6 swaps, so 4 remain and the ring
        // shows 2 of 6, unlike the owner-wide 3 left on the list.
        assertEquals("4", text(own.getChildAt(0), R.id.tv_count));
        assertEquals(6, ring.getMax());
        assertEquals(2, ring.getProgress());
    }

    @Test
    public void vehicleWithoutEquityShowsTheMessage() throws Exception {
        // This intent sets no package and skips the resolve check, so the activity is built from
        // it directly.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://bill.vom/equity?vehicleId=V999"));
        EquityActivity activity = Robolectric.buildActivity(EquityActivity.class, intent).setup().get();
        await(() -> activity.getPageOverlay() != null && activity.getPageOverlay().getVisibility() == View.VISIBLE);
        assertEquals("这辆车没有服务权益", activity.getPageOverlay().getText().toString());
    }
}
