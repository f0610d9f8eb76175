/*
 * Checks how the order detail page picks its sections from the order's status, for orders D7001 to
 * D7004 served by a backend restarted per test. The open, text and visibility helpers launch the
 * page and read views by id. Clicks on a section are checked through getNextStartedActivity, which
 * removes the intent it returns. Each click is therefore checked against only its own intent, and
 * a null proves that a click started nothing. One status has no state at all, and the page then
 * shows an overlay instead of sections.
 */
package com.nio.vomorderuisdk.feature.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nio.vomorderuisdk.feature.order.details.LoanInfoActivity;
import com.nio.vomorderuisdk.feature.order.details.OrderDetailActivity;
import com.nio.vomorderuisdk.feature.order.details.cardetail.CarDetailActivity;
import com.niohouse.orderuisdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.server.BackendServer;

/** An order's detail page: its sections drawn from the state of the order's status. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    private static OrderDetailActivity open(String orderNo) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderDetailActivity.launch(host, orderNo);
        return Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void aCarWaitingForItsCheckShowsItsSectionsAndDeliveryNote() throws Exception {
        OrderDetailActivity activity = open("D7002");
        // The title switches to the status text only once the detail has loaded, so the other
        // views are read after this wait.
        CancelAndBankTest.await(() -> "待验车".equals(text(activity, R.id.tv_title)));

        assertEquals("ES8 2026款", text(activity, R.id.tv_name));
        assertEquals("75kWh 星空蓝", text(activity, R.id.tv_conf));
        assertEquals("¥448,000.00", text(activity, R.id.tv_car_price));
        assertEquals("LJ1EEASR0K4000001", text(activity, R.id.tv_vin));
        assertEquals(View.VISIBLE, visibility(activity, R.id.ll_location));
        assertEquals("D7002", text(activity, R.id.tv_num));
        assertEquals("上海", text(activity, R.id.tv_person));
        assertEquals("贷款已审批", text(activity, R.id.tv_finance_status));
        assertEquals("¥980.00", text(activity, R.id.tv_mont_power));
        assertEquals(View.VISIBLE, visibility(activity, R.id.ll_charge));
        // The loan hint line is hidden for this status but shown for the intention order in the
        // second test.
        assertEquals(View.GONE, visibility(activity, R.id.tv_loan_info));

        activity.findViewById(R.id.rl_delivery_click).performClick();
        Intent note = shadowOf(activity).getNextStartedActivity();
        // The delivery note opens a deep link built from the order number and VIN, with position 0
        // and an empty hasRead value.
        assertEquals("nio://order.vom/inspection_images?orderNo=D7002&vin=LJ1EEASR0K4000001&position=0&hasRead=", note.getDataString());

        ViewGroup fellows = activity.findViewById(R.id.view_fellow);
        assertEquals(2, fellows.getChildCount());
        // The second fellow row is clicked, which dials the phone number held in that row's data.
        fellows.getChildAt(1).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800002222", dial.getDataString());
        activity.findViewById(R.id.tv_fellow_desc_info).performClick();
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        // The description info shows a plain AlertDialog, so its message is read through
        // ShadowAlertDialog.
        assertEquals("请勿向顾问个人账户转账，所有款项请通过官方渠道支付", shadowOf(hint).getMessage().toString());

        activity.findViewById(R.id.ll_conf).performClick();
        Intent conf = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), conf.getComponent().getClassName());
        // The configuration row starts CarDetailActivity; building it from that same intent checks
        // that the extras carry this order through to the car detail.
        CarDetailActivity car = Robolectric.buildActivity(CarDetailActivity.class, conf).setup().get();
        CancelAndBankTest.await(() -> "ES8 2026款 购车订单".equals(text(car, R.id.tv_title)));
        // This is the car detail's payment bottom value, formatted without a currency sign, not
        // the car price shown on the detail page.
        assertEquals("143,000.00", ((TextView) car.findViewById(R.id.ll_car_price).findViewById(R.id.bottom_view_value)).getText().toString());
        activity.findViewById(R.id.tv_loan_name).performClick();
        // For an approved loan the loan row starts nothing and only shows a toast naming the
        // lender.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("贷款已审批，贷款机构：工商银行", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachStatusHasItsOwnSections() throws Exception {
        OrderDetailActivity intention = open("D7001");
        // The loan hint is awaited because it is filled from the same load as the title checked
        // below.
        CancelAndBankTest.await(() -> "贷款审批一般需要3个工作日，请保持电话畅通".equals(text(intention, R.id.tv_loan_info)));
        assertEquals("意向订单", text(intention, R.id.tv_title));
        assertEquals("¥3,000.00", text(intention, R.id.tv_price));
        assertEquals("暂未选配", text(intention, R.id.tv_conf));
        assertEquals(View.GONE, visibility(intention, R.id.delivery_note_view));
        assertEquals(View.GONE, visibility(intention, R.id.ll_vin));
        assertEquals("36期", text(intention, R.id.tv_timeline));
        assertEquals(View.GONE, visibility(intention, R.id.ll_last));
        intention.findViewById(R.id.tv_loan_name).performClick();
        // For the intention order, which has no approved loan, the same loan row opens
        // LoanInfoActivity.
        assertEquals(LoanInfoActivity.class.getName(), shadowOf(intention).getNextStartedActivity().getComponent().getClassName());

        OrderDetailActivity reservation = open("D7003");
        CancelAndBankTest.await(() -> "预订订单".equals(text(reservation, R.id.tv_title)));
        // A reservation order hides both the loan detail and the car price block.
        assertEquals(View.GONE, visibility(reservation, R.id.loans_detail_view));
        assertEquals(View.GONE, visibility(reservation, R.id.ll_car_price));

        OrderDetailActivity delivered = open("D7004");
        CancelAndBankTest.await(() -> delivered.getPageOverlay() != null);
        assertEquals("该订单状态暂无详情", delivered.getPageOverlay().getText().toString());
        // No state is chosen for the delivered status, so the page shows an overlay message and
        // getState stays null.
        assertNull(delivered.getState());
    }
}
