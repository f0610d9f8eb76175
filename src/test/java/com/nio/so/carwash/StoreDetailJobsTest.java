/*
 * Robolectric tests for the car-wash store detail page, opened with a store and a package-user
 * service record passed as intent extras. They check the shown store info and the pay button,
 * which package expiry can disable and a risk popup can block for vehicle V9. They also cover the
 * result handed back on leaving and the review summary, which reloads after a feedback result or a
 * deleted comment.
 */
package com.nio.so.carwash;

import static com.nio.so.SoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nio.so.carwash.data.ServiceInfo;
import com.nio.so.carwash.data.StoreBean;
import com.nio.so.carwash.feature.detail.StoreDetailActivity;
import com.nio.so.carwash.feature.pay.QrCodePayActivity;
import com.nio.so.commonlib.SoKit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import cn.com.evsano.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StoreDetailJobsTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        SoKit.getInstance().setVehicleId("V1");
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    /**
     * Every store has two tags, three remaining washes and zero coupons; only the expiry varies.
     * It is given as epoch milliseconds in a string and decides whether paying is allowed: a day
     * ahead (86,400,000 ms) enables the pay button, and one second past disables it.
     */
    private static ActivityController<StoreDetailActivity> open(long expiry) {
        StoreBean store = new StoreBean();
        store.setShopId("S1");
        store.setShopName("静安洗车中心");
        store.setWorkTime("08:00-20:00");
        store.setMarkTags(Arrays.asList("常用门店", "24小时"));
        store.setAppraiseStar("4.5");
        ServiceInfo info = new ServiceInfo();
        info.setIsPackageUser(true);
        info.setSurplusCount("3");
        info.setCoupons("0");
        info.setExpiryDate(String.valueOf(expiry));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class)
                .putExtra("storeBean", store).putExtra("serviceInfo", info);
        return Robolectric.buildActivity(StoreDetailActivity.class, intent).setup();
    }

    @Test
    public void storeShowsItsInfoAndPayOpensTheTicket() throws Exception {
        StoreDetailActivity activity = open(System.currentTimeMillis() + 86_400_000L).get();
        assertEquals("静安洗车中心", ((TextView) activity.findViewById(R.id.tv_store_detail_name)).getText().toString());
        assertEquals("营业时间：08:00-20:00", ((TextView) activity.findViewById(R.id.tv_store_detail_business_hours)).getText().toString());
        // One flow child per mark tag, so the two tags give two children.
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.fl_flow)).getChildCount());
        assertTrue(activity.findViewById(R.id.tv_store_detail_pay).isEnabled());

        activity.findViewById(R.id.tv_store_detail_pay).performClick();
        // Paying starts QrCodePayActivity for a result after an asynchronous step, hence the wait.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent ticket = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QrCodePayActivity.class.getName(), ticket.getComponent().getClassName());
        assertTrue(ticket.getBooleanExtra("is_usual", false));

        // Going back sets result code 8196 with the service record attached for the caller.
        activity.onBackPressed();
        assertEquals(8196, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().hasExtra("serviceInfo"));
    }

    @Test
    public void expiredPackageWithoutCouponsCannotPayAndARiskyAccountIsStopped() throws Exception {
        StoreDetailActivity expired = open(System.currentTimeMillis() - 1000).get();
        assertTrue(!expired.findViewById(R.id.tv_store_detail_pay).isEnabled());

        SoKit.getInstance().setVehicleId("V9");
        StoreDetailActivity risky = open(System.currentTimeMillis() + 86_400_000L).get();
        risky.findViewById(R.id.tv_store_detail_pay).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // While the risk popup shows, the back key is consumed and no activity has been started.
        assertTrue(risky.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(null, shadowOf(risky).getNextStartedActivity());
    }

    @Test
    public void theSummaryLoadsOnOpenAFeedbackResultReloadsItAndDeletingMyCommentLowersTheCount() throws Exception {
        StoreDetailActivity activity = open(System.currentTimeMillis() + 86_400_000L).get();
        TextView count = activity.findViewById(R.id.tv_store_detail_evaluate_count);
        // The summary loads by itself when the page opens; one comment row is shown although the
        // count is three.
        waitFor(() -> "(3)".equals(count.getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab_type).getVisibility());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ll_store_detail_comment_container)).getChildCount());
        // Clearing the count first means the next wait passes only once a reload writes "(3)"
        // again, not on the old text.
        count.setText("");
        activity.findViewById(R.id.tv_store_feedback).performClick();
        Intent feedback = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals("S1", feedback.getStringExtra("shopId"));
        // Result code 8197 from the feedback screen triggers the summary reload.
        shadowOf(activity).receiveResult(feedback, 8197, null);
        waitFor(() -> "(3)".equals(count.getText().toString()));
        // Deleting comment M1 at position 0 lowers the shown count from three to two.
        activity.deleteComment("M1", 0);
        waitFor(() -> "(2)".equals(count.getText().toString()));
    }
}
