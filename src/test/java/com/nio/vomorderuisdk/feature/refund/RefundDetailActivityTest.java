/*
 * Robolectric tests that drive the refund detail screen against a backend server that is started
 * before each test and stopped after it. Each screen test builds a throwaway host activity and
 * calls the detail screen's launch method with an order parsed from JSON that holds only order_no.
 * It then takes the recorded intent and builds the real activity from it, polling the main looper
 * until the loaded state text appears. The first test also fills in the payee form, whose save
 * makes the detail screen reload into a waiting-for-payment state. A plain unit check covers how
 * two status strings map to a refund status.
 */
package com.nio.vomorderuisdk.feature.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomorderuisdk.feature.order.OrderStatus;
import com.nio.vomorderuisdk.feature.order.payee.AccountPayeeActivity;
import com.nio.vomorderuisdk.utils.OrderUtil;
import com.niohouse.orderuisdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** The refund detail: state and lines per refund state, the payee entry reloading the refund. */
@RunWith(RobolectricTestRunner.class)
public class RefundDetailActivityTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Polls up to 750 times, each time running queued main-looper work and then sleeping 20 ms, so
     * the wait is capped near 15 s (750 × 20 ms) plus idle time. The final assert makes a
     * condition that never became true fail with "timed out" instead of falling through.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * A bare activity taken through create, start and resume; it only serves as the caller whose
     * outgoing intent the test captures.
     */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Under Robolectric the launch call records its intent instead of starting anything, so
     * getNextStartedActivity pulls that intent and buildActivity(...).setup() runs the detail
     * screen's real lifecycle with it. The order number chosen here, for example R1001, decides
     * which refund the server answers with.
     */
    private static ActivityController<RefundDetailActivity> open(Activity host, String orderNo) {
        OrderDetailsInfo order = new Gson().fromJson("{\"order_no\":\"" + orderNo + "\"}", OrderDetailsInfo.class);
        RefundDetailActivity.launch(host, order, "REFUND", null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(RefundDetailActivity.class, intent).setup();
    }

    /**
     * Casts the found view to TextView, so an id that is missing or belongs to another view type
     * fails the test with an exception.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * R1001 loads as a failed refund: the account block is hidden, the pay button asks for a
     * payee, and the content holds a single child.
     */
    @Test
    public void aFailedRefundTakesAPayeeAndIsPaidAgain() throws Exception {
        Activity host = host();
        ActivityController<RefundDetailActivity> controller = open(host, "R1001");
        RefundDetailActivity activity = controller.get();
        await(() -> text(activity, R.id.tv_state).equals("退款异常"));
        assertEquals("退款打款失败，请核对并修改收款账户", text(activity, R.id.tv_desc));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_account).getVisibility());
        assertEquals("填写收款账户", text(activity, R.id.tv_pay));
        assertTrue(((LinearLayout) activity.findViewById(R.id.ll_content)).getChildCount() == 1);

        // Tapping the pay button starts AccountPayeeActivity; that intent is captured and built by
        // hand because Robolectric does not start it.
        activity.findViewById(R.id.tv_pay).performClick();
        Intent payeeIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountPayeeActivity.class.getName(), payeeIntent.getComponent().getClassName());
        AccountPayeeActivity payee = Robolectric.buildActivity(AccountPayeeActivity.class, payeeIntent).setup().get();
        ((EditText) payee.findViewById(R.id.et_name)).setText("张三");
        ((EditText) payee.findViewById(R.id.et_account)).setText("62-1");
        ((EditText) payee.findViewById(R.id.et_bank)).setText("工商银行");
        // The first save uses "62-1", which fails the 8-to-30-digit rule and is answered by a
        // toast. String.valueOf turns a missing toast into "null", so the wait keeps polling
        // instead of throwing.
        payee.findViewById(R.id.tv_save).performClick();
        await(() -> "收款账号应为8到30位数字".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) payee.findViewById(R.id.et_account)).setText("6222020200112233445");
        payee.findViewById(R.id.tv_save).performClick();
        await(payee::isFinishing);

        // The test passes no result back, yet the detail screen reloads on its own to the
        // awaiting-payment state. It then shows the entered account as a personal payee and hides
        // the bottom bar.
        await(() -> text(activity, R.id.tv_state).equals("退款审核通过，等待打款"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_account).getVisibility());
        assertEquals("6222020200112233445", text(activity, R.id.tv_account_num));
        assertEquals("个人", text(activity, R.id.tv_account_type));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom).getVisibility());
        // Tears the detail activity down before the @After stop, so nothing keeps polling a
        // stopped server.
        controller.pause().stop().destroy();
    }

    @Test
    public void aRefundUnderReviewWaitsForItsAmount() throws Exception {
        // R1002 is still under review: the description line is hidden and the content shows the
        // amount as pending, refunded by the original route.
        ActivityController<RefundDetailActivity> controller = open(host(), "R1002");
        RefundDetailActivity activity = controller.get();
        await(() -> text(activity, R.id.tv_state).equals("退款处理中"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_desc).getVisibility());
        LinearLayout content = activity.findViewById(R.id.ll_content);
        String lines = describe(content);
        assertTrue(lines, lines.contains("待确认") && lines.contains("原路退回"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aPaidRefundShowsTheCompanyPayee() throws Exception {
        // R1003 is complete, with a company payee, and the button now offers to change the
        // account. The amount is shown with thousands grouping and two decimals.
        ActivityController<RefundDetailActivity> controller = open(host(), "R1003");
        RefundDetailActivity activity = controller.get();
        await(() -> text(activity, R.id.tv_state).equals("退款完成"));
        assertEquals("企业", text(activity, R.id.tv_account_type));
        assertEquals("修改收款账户", text(activity, R.id.tv_pay));
        String lines = describe(activity.findViewById(R.id.ll_content));
        assertTrue(lines, lines.contains("20,000.00") && lines.contains("2026-10-12 16:30") && lines.contains("TK20261008003"));
        controller.pause().stop().destroy();
    }

    @Test
    public void refundStatusRules() {
        // First status null maps to in progress whatever the second is; FAILED maps to exception;
        // SUCCEED then depends on the second status (INPROGRESS → refunding, SUCCEED → complete).
        assertEquals(OrderStatus.REFUNDINPROGRESS, OrderUtil.toRefundStatus(null, null));
        assertEquals(OrderStatus.REFUND_EXCEPTION, OrderUtil.toRefundStatus("FAILED", null));
        assertEquals(OrderStatus.REFUNDING, OrderUtil.toRefundStatus("SUCCEED", "INPROGRESS"));
        assertEquals(OrderStatus.REFUND_COMPLATE, OrderUtil.toRefundStatus("SUCCEED", "SUCCEED"));
    }

    /**
     * Flattens a view tree into one string, depth first, adding each TextView's text followed by a
     * space. TextView is tested first, so its subclasses count as text and are not descended into.
     * Any other non-group view adds nothing.
     */
    private static String describe(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder builder = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                builder.append(describe(group.getChildAt(i)));
            }
        }
        return builder.toString();
    }
}
