/*
 * Opens ConfActivity by a view link carrying the car type and waits for the page's battery, colour
 * and price labels to load. One test changes the capacity in the power dialog, where 150 kWh is
 * refused and 100 kWh accepted, then checks the labels and price after confirming. The other picks
 * the second colour, checks the dialog's price and tip, and confirms. It then checks the page, the
 * price and the pictures the CarView shows before and after a click. Waiting uses
 * OptionActivityTest.await.
 */
package com.nio.vomconfuisdk.feature.conf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfuisdk.feature.conf.option.OptionActivityTest;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.view.CarView;
import com.nio.vomuicore.utils.context.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.com.evsano.server.BackendServer;

/** The configurator page opened by its link: its picks, and the battery changed in the power dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ConfActivityTest {

    @Before
    public void start() throws Exception {
        App.init(RuntimeEnvironment.getApplication());
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Only rows laid out as children of the RecyclerView are searched; a missing title fails the
     * test.
     */
    static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text(row, R.id.tv_title).equals(title)) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    static ConfActivity open() {
        // The intent names no component or package: buildActivity creates ConfActivity with it
        // directly, so the link is handed to the activity rather than resolved.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://conf.vom/conf?car_type=ES6"));
        return Robolectric.buildActivity(ConfActivity.class, intent).setup().get();
    }

    @Test
    public void changesTheBatteryInThePowerDialog() throws Exception {
        ConfActivity activity = open();
        View page = activity.findViewById(R.id.fl_conf);
        OptionActivityTest.await(() -> text(page, R.id.tv_battery).equals("电池：70 kWh · 购买电池")
                && text(page, R.id.tv_color).equals("颜色：星云白") && text(page, R.id.tv_price).equals("¥358,000.00"));

        page.findViewById(R.id.tv_battery).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's container holds the capacity list as child 0 and the purchase way list as
        // child 1.
        ViewGroup lists = dialog.findViewById(R.id.viewPowerAndCapacity);
        RecyclerView capacities = (RecyclerView) lists.getChildAt(0);
        RecyclerView ways = (RecyclerView) lists.getChildAt(1);
        OptionActivityTest.await(() -> capacities.getChildCount() == 3 && ways.getChildCount() == 2
                && row(capacities, "70 kWh").isSelected());

        row(capacities, "150 kWh").performClick();
        // After the refused 150 kWh click, the queued work is run and 70 kWh must still be
        // selected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, row(capacities, "70 kWh").isSelected());

        row(capacities, "100 kWh").performClick();
        OptionActivityTest.await(() -> row(capacities, "100 kWh").isSelected() && !row(capacities, "70 kWh").isSelected());
        dialog.findViewById(R.id.btn_sure).performClick();
        // Confirming 100 kWh bought outright closes the dialog and moves the price from 358,000 to
        // 416,000.
        OptionActivityTest.await(() -> !dialog.isShowing() && text(page, R.id.tv_battery).equals("电池：100 kWh · 购买电池")
                && text(page, R.id.tv_price).equals("¥416,000.00"));
    }

    @Test
    public void changesTheColourInItsDialog() throws Exception {
        ConfActivity activity = open();
        View page = activity.findViewById(R.id.fl_conf);
        OptionActivityTest.await(() -> text(page, R.id.tv_color).equals("颜色：星云白"));

        page.findViewById(R.id.tv_color).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView colours = dialog.findViewById(R.id.recyclerview);
        OptionActivityTest.await(() -> colours.getChildCount() == 2 && text(dialog.getWindow().getDecorView(), R.id.tv_name).equals("星云白"));
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_name_tip).getVisibility());
        // Advances the main looper's clock by one second, so delayed work queued when the dialog
        // opened runs before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        colours.getChildAt(1).performClick();
        // The second colour shows its own price of 12,000 in the dialog and brings up the name
        // tip.
        OptionActivityTest.await(() -> text(dialog.getWindow().getDecorView(), R.id.tv_price).equals("12,000.00")
                && dialog.findViewById(R.id.iv_name_tip).getVisibility() == View.VISIBLE);
        dialog.findViewById(R.id.btn_sure).performClick();
        // Confirming adds that price to the base: 358,000 + 12,000 = 370,000.
        OptionActivityTest.await(() -> !dialog.isShowing() && text(page, R.id.tv_color).equals("颜色：天空蓝")
                && text(page, R.id.tv_price).equals("¥370,000.00"));
        CarView car = page.findViewById(R.id.car_view);
        OptionActivityTest.await(() -> "conf/es6/d/blue_1.png".equals(car.getPicture()));
        // A click moves the CarView from picture 1 to picture 2 of the blue set.
        car.performClick();
        assertEquals("conf/es6/d/blue_2.png", car.getPicture());
    }
}
