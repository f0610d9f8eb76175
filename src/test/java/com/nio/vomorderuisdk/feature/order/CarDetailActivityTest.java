/*
 * Runs the car-order detail page against a backend started before and stopped after each test.
 * Each test opens the page through its own launch call, then waits for the order to load before
 * checking the page's blocks. The contract list is measured and laid out by hand so that its rows
 * exist and can be clicked. Clicking a row either opens a downloaded PDF or, when the backend is
 * down, shows a toast and opens nothing.
 */
package com.nio.vomorderuisdk.feature.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomorderuisdk.feature.order.details.cardetail.CarDetailActivity;
import com.niohouse.orderuisdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cn.com.evsano.server.BackendServer;

/** A car order's detail: its blocks, and a contract downloaded after the storage permission and opened. */
@RunWith(RobolectricTestRunner.class)
public class CarDetailActivityTest {

    @Before
    public void start() throws Exception {
        // Each test gets a freshly started backend, so no order state carries over from one test
        // to the next.
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    private static String text(View root, int id) {
        // Casts the view to TextView, so the id must name a TextView under root or the cast fails.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aCarOrderShowsItsBlocksAndOpensAContract() throws Exception {
        // Granting the storage permission up front means clicking a contract goes straight to the
        // download without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Launching from a plain host and then building the page from the intent it started gives
        // the page exactly the extras that launch puts in, here the order number C5001.
        CarDetailActivity.launch(host, "C5001");
        CarDetailActivity activity = Robolectric.buildActivity(CarDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView contracts = activity.findViewById(R.id.recyclerView);
        // Both the two contract rows and the title are filled only once the order has loaded, so
        // the wait covers both before any block is read.
        CancelAndBankTest.await(() -> contracts.getAdapter().getItemCount() == 2 && "ES6 购车订单".equals(text(activity.getWindow().getDecorView(), R.id.tv_title)));

        View pay = activity.findViewById(R.id.ll_car_price);
        assertEquals("支付信息", text(pay, R.id.tvTitle));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.v_sub_title_status).getVisibility());
        assertEquals(2, ((RecyclerView) pay.findViewById(R.id.rvContent)).getAdapter().getItemCount());
        // The payment block's bottom value is checked as plain text, formatted with two decimals
        // and no currency sign.
        assertEquals("0.00", text(pay, R.id.bottom_view_value));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_conf).findViewById(R.id.used_car_tips).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_loan_info).getVisibility());

        // A RecyclerView creates no child views until it is measured and laid out; 1080 wide and
        // at most 2000 tall is enough room for both contract rows, so getChildAt(0) is the first
        // contract.
        contracts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        contracts.layout(0, 0, 1080, contracts.getMeasuredHeight());
        assertEquals("整车购买合同", text(contracts.getChildAt(0), R.id.tv_title));
        contracts.getChildAt(0).performClick();
        // The file is opened through the application, so the test polls the application's started
        // activities until the download finishes and the view intent appears.
        CancelAndBankTest.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        File file = new File(open.getData().getPath());
        assertEquals("整车购买合同.pdf", file.getName());
        String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The decoded file content is passed as the failure message, so a failed check shows what
        // was actually written.
        assertTrue(content, content.startsWith("%PDF") && content.contains("车型：ES6"));
    }

    @Test
    public void aContractThatCannotBeFetchedSaysSo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CarDetailActivity.launch(host, "C5001");
        CarDetailActivity activity = Robolectric.buildActivity(CarDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView contracts = activity.findViewById(R.id.recyclerView);
        CancelAndBankTest.await(() -> contracts.getAdapter().getItemCount() == 2);
        contracts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        contracts.layout(0, 0, 1080, contracts.getMeasuredHeight());

        // Stopping the backend only after the list has loaded means the page shows its rows, but
        // the contract fetch that the click starts cannot succeed.
        BackendServer.stop();
        contracts.getChildAt(0).performClick();
        CancelAndBankTest.await(() -> "暂无协议文件".equals(ShadowToast.getTextOfLatestToast()));
        // No view intent may be queued, which proves that a failed fetch opens nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
