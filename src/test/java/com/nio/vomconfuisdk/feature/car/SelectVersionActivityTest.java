/*
 * Walks SelectVersionActivity from its view link through the three tabs of TabView2. Tapping a
 * later tab before its pick is made must keep the current tab and show a toast. Picking a car type
 * moves to the version tab; picking a version opens the "battery" DialogFragment and sets the
 * price. The test is refused the 150 kWh capacity, picks 100 kWh and renting, and checks the price
 * and label. The next button must start OptionActivity with the car type as an extra, and tapping
 * back to the first tab keeps the type picked.
 */
package com.nio.vomconfuisdk.feature.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.view.TabView2;
import com.nio.vomuicore.utils.DeviceUtil;
import com.nio.vomuicore.utils.context.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** The car picker: tabs refused until the pick before, then type, version, battery and the price. */
@RunWith(RobolectricTestRunner.class)
public class SelectVersionActivityTest {

    @Before
    public void start() throws Exception {
        App.init(RuntimeEnvironment.getApplication());
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Releases a touch over the tab at index, by the bar's own arithmetic on tab widths. */
    static void tapTab(TabView2 tab, int index) {
        // The last tab is measured unconstrained and taken as the normal width. The current tab is
        // drawn 1.6 times as wide, and the tabs are separated by a 15 dp margin.
        View last = tab.getChildAt(tab.getChildCount() - 1);
        last.measure(0, 0);
        int normal = last.getMeasuredWidth();
        int large = Math.round(normal * 1.6f);
        int margin = DeviceUtil.dp2px(15);
        int current = tab.getCurrentTab();
        // Tabs left of the current one start at index × (normal + margin); tabs to its right start
        // after the wide current tab. With normal 100, margin 15 and current 0, index 1 gives 0 +
        // 160 + 15 + 0 + 1 = 176 and index 2 gives 291. The +1 puts the touch just inside the
        // tab's left edge.
        int x = index < current ? index * (normal + margin) + 1
                : current * (normal + margin) + large + margin + (index - current - 1) * (normal + margin) + 1;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap, shifted by the bar's left
        // padding and placed 5 px down. The looper is idled afterwards so work the tap posts runs
        // before the caller asserts.
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x + tab.getPaddingLeft(), 5, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x + tab.getPaddingLeft(), 5, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first child whose tv_title text equals title, failing the test if none does.
     */
    static View row(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_title)).getText().toString().equals(title)) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void picksTypeVersionAndBatteryInTurn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://conf.vom/select_version")).setPackage(context.getPackageName());
        assertEquals(SelectVersionActivity.class.getName(), context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        SelectVersionActivity activity = Robolectric.buildActivity(SelectVersionActivity.class, intent).setup().get();
        TabView2 tab = activity.findViewById(R.id.tab);
        LinearLayout carTypes = SelectVersionActivity.getCarTypeFragment(activity).requireView().findViewById(R.id.ll_choices);
        await(() -> carTypes.getChildCount() == 2);

        // Tab 1, tapped before any car type is picked, must be refused with a toast and leave tab
        // 0 current.
        tapTab(tab, 1);
        assertEquals(0, tab.getCurrentTab());
        assertEquals("请先选择车型", ShadowToast.getTextOfLatestToast());

        row(carTypes, "ES6").performClick();
        LinearLayout versions = activity.getVersionFragment().requireView().findViewById(R.id.ll_choices);
        await(() -> versions.getChildCount() == 2 && tab.getCurrentTab() == 1);
        tapTab(tab, 2);
        assertEquals(1, tab.getCurrentTab());
        assertEquals("请先选择版本", ShadowToast.getTextOfLatestToast());

        row(versions, "运动版").performClick();
        // Picking a version both opens the dialog fragment tagged "battery" and fills the price,
        // so the wait covers both before the tab is checked.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("battery") != null
                && ((TextView) activity.findViewById(R.id.tv_price)).getText().toString().equals("¥358,000.00"));
        assertEquals(2, tab.getCurrentTab());
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("battery");
        View dialog = picker.requireView();
        LinearLayout batteries = dialog.findViewById(R.id.ll_battery_types);
        await(() -> batteries.getChildCount() == 3);
        assertTrue(row(batteries, "70 kWh").isSelected());

        // The 150 kWh row is refused with a toast. Then 100 kWh is picked and the looper idled so
        // the way list rebuilds, starting on buying.
        row(batteries, "150 kWh").performClick();
        assertEquals("150 kWh 电池暂未开放", ShadowToast.getTextOfLatestToast());
        row(batteries, "100 kWh").performClick();
        ShadowLooper.idleMainLooper();
        LinearLayout ways = dialog.findViewById(R.id.ll_buy_types);
        assertTrue(row(ways, "购买电池").isSelected());
        row(ways, "租用电池").performClick();
        dialog.findViewById(R.id.btn_sure).performClick();
        // Renting the 100 kWh battery brings the price from 358,000 to 288,000 once confirmed.
        await(() -> ((TextView) activity.findViewById(R.id.tv_price)).getText().toString().equals("¥288,000.00"));
        assertEquals("100 kWh · 租用电池", ((TextView) activity.findViewById(R.id.tv_battery)).getText().toString());

        activity.findViewById(R.id.btn_next).performClick();
        // Robolectric records started activities instead of launching them; this takes the next
        // recorded intent.
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.nio.vomconfuisdk.feature.conf.option.OptionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ES6", next.getStringExtra("car_type"));

        // back to the types from the battery tab: allowed, the type stays picked
        tapTab(tab, 0);
        assertEquals(0, tab.getCurrentTab());
        assertTrue(SelectVersionActivity.getCarTypeFragment(activity).isCarTypeSelected());
    }
}
