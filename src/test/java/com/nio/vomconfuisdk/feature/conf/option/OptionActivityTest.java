/*
 * Checks OptionActivity's extras list for a car type passed as an intent extra, and provides the
 * await helper that other test classes reuse. The list must show four rows at the base price, and
 * an included row has no tick box and shows a fixed label. Ticking one extra adds its price.
 * Ticking another of the same kind asks before replacing the first, and unticking returns to the
 * base price.
 */
package com.nio.vomconfuisdk.feature.conf.option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfuisdk.nio.R;
import com.nio.vomuicore.utils.context.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** The option list: ticking extras, a swap within a type asked first, taking one off, the price. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class OptionActivityTest {

    @Before
    public void start() throws Exception {
        App.init(RuntimeEnvironment.getApplication());
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Each of up to 250 rounds advances the main looper's clock by 100 ms, so delayed posts fire
     * too, not just due ones. That allows up to 25 s of looper time and about 5 s of real sleeping
     * before "timed out".
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Finds the laid-out row whose tv_name equals name, or fails the test.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static String price(OptionActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_total_price)).getText().toString();
    }

    @Test
    public void ticksSwapsAndTakesOffExtras() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OptionActivity.class)
                .putExtra(OptionActivity.EXTRA_CAR_TYPE, "ES6");
        OptionActivity activity = Robolectric.buildActivity(OptionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        await(() -> list.getChildCount() == 4 && price(activity).equals("¥358,000.00"));
        View included = row(list, "道路救援");
        assertEquals(View.GONE, included.findViewById(R.id.iv_check).getVisibility());
        assertEquals("已包含", ((TextView) included.findViewById(R.id.tv_price)).getText().toString());
        // Two seconds of looper time pass before the first tick, so delayed work from the first
        // load has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        row(list, "座椅通风").findViewById(R.id.iv_check).performClick();
        // Ticking ventilation adds 4,000: 358,000 becomes 362,000.
        await(() -> price(activity).equals("¥362,000.00") && row(list, "座椅通风").findViewById(R.id.iv_check).isSelected());

        row(list, "座椅按摩").findViewById(R.id.iv_check).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Massage would replace the ticked ventilation, so an AlertDialog asks first; its positive
        // button accepts the swap.
        assertEquals("选择座椅按摩将替换已选的座椅通风，是否继续？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the swap only massage is ticked: 358,000 + 6,000 = 364,000.
        await(() -> price(activity).equals("¥364,000.00") && !row(list, "座椅通风").findViewById(R.id.iv_check).isSelected());

        row(list, "座椅按摩").findViewById(R.id.iv_check).performClick();
        // Unticking massage removes its 6,000 again.
        await(() -> price(activity).equals("¥358,000.00"));
    }
}
