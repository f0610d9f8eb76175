/*
 * Exercises the charger-move order detail page, which loads an order by number into a single
 * RecyclerView of rows, or shows the server's error in an empty layout. The open helper launches
 * the page from a plain host and builds it from the intent that launch started. The list is
 * measured tall enough that every row is laid out, so child indexes match adapter positions. The
 * last row opens the invoice, which is downloaded and started as a view intent.
 */
package com.nio.vomorderuisdk.feature.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomorderuisdk.feature.order.details.pe.move.MovePEDetailActivity;
import com.nio.vomuicore.view.EmptyNewLayout;
import com.niohouse.orderuisdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cn.com.evsano.server.BackendServer;

/** A charger-move order: its sections, its invoice downloaded and opened, and an unknown order's message. */
@RunWith(RobolectricTestRunner.class)
public class MovePEDetailActivityTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Using launch instead of a hand-built Intent keeps the test on whatever extras the page
     * itself expects for an order number.
     */
    private static MovePEDetailActivity open(String orderNo) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MovePEDetailActivity.launch(host, orderNo);
        return Robolectric.buildActivity(MovePEDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aMoveOrdersSectionsShowAndItsInvoiceOpens() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MovePEDetailActivity activity = open("M6001");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Seventeen rows is the full loaded order; the count stays different until the response
        // has been applied.
        CancelAndBankTest.await(() -> list.getAdapter().getItemCount() == 17);
        // An exact height of 10000 lays out all 17 rows, because a RecyclerView only creates
        // children that fit; this makes getChildAt(16) the last row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        assertEquals("充电桩信息", ((TextView) list.getChildAt(0).findViewById(R.id.tv_key)).getText().toString());
        // Child 5 is the sixth row, whose value is the expected date and time.
        assertEquals("2026-11-03 14:00", ((TextView) list.getChildAt(5).findViewById(R.id.tv_value)).getText().toString());
        View file = list.getChildAt(16);
        assertEquals("查看", ((TextView) file.findViewById(R.id.tv_value)).getText().toString());

        file.performClick();
        // Unlike the car contract, this view intent is started from the activity, so the
        // activity's started intents are polled.
        CancelAndBankTest.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        String content = new String(Files.readAllBytes(new File(open.getData().getPath()).toPath()), StandardCharsets.UTF_8);
        // The invoice is read back from the path in the intent's data, decoded as UTF-8, and must
        // contain the expected amount line.
        assertTrue(content, content.contains("金额：950.00"));
    }

    @Test
    public void anUnknownMoveOrderShowsTheServersMessage() throws Exception {
        MovePEDetailActivity activity = open("M9999");
        EmptyNewLayout empty = activity.findViewById(R.id.empty_layout);
        // The empty layout becomes visible only when the load fails, so its visibility is the
        // signal that the server has answered.
        CancelAndBankTest.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("订单不存在", empty.getMessage().toString());
    }
}
