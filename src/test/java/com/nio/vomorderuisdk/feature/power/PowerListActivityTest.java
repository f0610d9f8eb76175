/*
 * Walks the home charger flow against a backend restarted per test: the order list loads, its pay
 * button opens the order form, and the form validates city, agreement and phone before it submits.
 * A successful submit finishes the form, and the list reloads and shows the new order first. The
 * local await drives the main looper while it waits, since results are applied on the main thread.
 * The toast helper reads the latest toast as a String for the step-by-step validation checks.
 */
package com.nio.vomorderuisdk.feature.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.niohouse.orderuisdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** Home charger orders: the list, an order placed (city, agreements, checked contact), the list reloaded. */
@RunWith(RobolectricTestRunner.class)
public class PowerListActivityTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Up to 750 rounds of idling the main looper and sleeping 20 ms, about 15 seconds in all; the
     * final check fails with "timed out" if the condition still does not hold.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String toast() {
        // String.valueOf turns a missing toast into the text "null", so comparisons fail with a
        // readable value instead of a null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void placesAnOrderAndTheListShowsIt() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PowerListActivity.launch(host);
        PowerListActivity list = Robolectric.buildActivity(PowerListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView orders = list.findViewById(R.id.recyclerView);
        await(() -> orders.getAdapter().getItemCount() == 1);
        // The list's layout manager must scroll vertically, which is checked once the first order
        // is shown.
        assertTrue(orders.getLayoutManager().canScrollVertically());

        list.findViewById(R.id.tv_pay).performClick();
        CreatePeOrderActivity create = Robolectric.buildActivity(CreatePeOrderActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        LinearLayout protocols = create.findViewById(R.id.ll_content);
        // The form is ready once both agreement links have been added to the content layout.
        await(() -> protocols.getChildCount() == 2);
        assertEquals("《家充安装服务协议》", ((TextView) protocols.getChildAt(0)).getText().toString());

        create.findViewById(R.id.tv_pay).performClick();
        assertEquals("请选择安装城市", toast());
        // The condition itself clicks the city row on each poll; the clicks repeat until the
        // cities have loaded and the click finally shows the AlertDialog.
        await(() -> create.findViewById(R.id.tv_city).performClick() && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog cities = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 is the third city, which the next line expects to be the one shown.
        shadowOf(cities.getListView()).performItemClick(2);
        assertEquals("合肥", ((TextView) create.findViewById(R.id.tv_city)).getText().toString());
        ((EditText) create.findViewById(R.id.et_address)).setText("蜀山区1号");
        ((EditText) create.findViewById(R.id.et_name)).setText("王五");
        ((EditText) create.findViewById(R.id.et_phone)).setText("1380013800");
        create.findViewById(R.id.tv_pay).performClick();
        // The agreement is checked before the phone, so the 10-digit number does not yet cause an
        // error here.
        assertEquals("请先阅读并同意协议", toast());
        ((CheckBox) create.findViewById(R.id.cb_agree)).setChecked(true);
        create.findViewById(R.id.tv_pay).performClick();
        // The phone-length error appears only after the agreement is accepted; it is awaited
        // rather than read at once.
        await(() -> "请填写11位手机号码".equals(toast()));
        ((EditText) create.findViewById(R.id.et_phone)).setText("13800138000");
        create.findViewById(R.id.tv_pay).performClick();
        await(create::isFinishing);
        // The toast carries the number of the new order, PE0002, issued after the one already
        // listed.
        assertEquals("订单PE0002已提交", toast());

        await(() -> orders.getAdapter().getItemCount() == 2);
        // An exact height of 3000 lays out both rows, so a view holder exists for position 0.
        orders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        orders.layout(0, 0, 1080, 3000);
        String first = ((TextView) orders.findViewHolderForAdapterPosition(0).itemView).getText().toString();
        // Position 0 holds the newest order, PE0002, and its text includes the picked city and the
        // typed address separated by a space.
        assertTrue(first, first.startsWith("PE0002") && first.contains("合肥 蜀山区1号"));
    }
}
