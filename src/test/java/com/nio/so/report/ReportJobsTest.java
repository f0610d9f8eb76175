/*
 * Robolectric tests for accident reporting. The main page is opened for a given vehicle id, gates
 * submit on answered fields, files the report through a confirm dialog and routes on to the
 * success and order detail pages. Other tests cover the agent chat card, picking another vehicle,
 * and the hotline and service-centre dials offered for vehicle V2.
 */
package com.nio.so.report;

import static com.nio.so.SoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.so.commonlib.SoKit;
import com.nio.so.commonlib.view.DetailItemInfoView;
import com.nio.so.report.feature.ReportSuccessActivity;
import com.nio.so.report.feature.detail.ReportOrderDetailActivity;
import com.nio.so.report.feature.main.ReportMainActivity;
import com.nio.so.report.view.ReportRemindConfirmDialog;
import com.nio.so.report.view.ReportVehicleConfirmDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.com.evsano.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    /**
     * The vehicle id is set before building, so the page is created for that vehicle. After the
     * first fragment appears, one more idle runs the work it posted to the main thread.
     */
    private static ReportMainActivity open(String vehicleId) throws Exception {
        SoKit.getInstance().setVehicleId(vehicleId);
        ReportMainActivity activity = Robolectric.buildActivity(ReportMainActivity.class).setup().get();
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void packageUserFilesAReportAndOpensItFromTheSuccessPage() throws Exception {
        ReportMainActivity activity = open("V1");
        View submit = activity.findViewById(R.id.tv_report_submit);
        assertEquals("ES8 沪A·D1234", ((TextView) activity.findViewById(R.id.tv_report_vehicle)).getText().toString());
        assertFalse(submit.isEnabled());
        LinearLayout fields = activity.findViewById(R.id.ll_report_accident_info);
        // Submit stays disabled until both accident fields have an answer; the first alone is not
        // enough.
        fields.getChildAt(0).findViewById(R.id.rb_report_option_1).performClick();
        assertFalse(submit.isEnabled());
        fields.getChildAt(1).findViewById(R.id.rb_report_option_2).performClick();
        assertTrue(submit.isEnabled());

        // Submitting first shows a reminder dialog, and only its confirm files the report and
        // opens the success page.
        submit.performClick();
        ReportRemindConfirmDialog confirm = (ReportRemindConfirmDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_report_remind_confirm).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportSuccessActivity.class.getName(), success.getComponent().getClassName());

        ReportSuccessActivity done = Robolectric.buildActivity(ReportSuccessActivity.class, success).setup().get();
        TextView desc = done.findViewById(R.id.tvDesc);
        ((Spanned) desc.getText()).getSpans(0, desc.length(), ClickableSpan.class)[0].onClick(desc);
        Intent route = shadowOf(done).getNextStartedActivity();
        assertEquals("/accidentReportDetail", route.getData().getPath());
        assertEquals(success.getStringExtra("orderId"), route.getData().getQueryParameter("orderId"));

        ReportOrderDetailActivity detail = Robolectric.buildActivity(ReportOrderDetailActivity.class, route).setup().get();
        LinearLayout rows = detail.findViewById(R.id.ll_report_detail_rows);
        // Detail rows fill after the order loads, so the test waits for them before reading their
        // contents.
        waitFor(() -> rows.getChildCount() > 0);
        assertEquals("无人受伤", ((DetailItemInfoView) rows.getChildAt(0)).getContent().toString());
        assertEquals("双方事故", ((DetailItemInfoView) rows.getChildAt(1)).getContent().toString());
    }

    @Test
    public void agentCardOpensTheChatAndAnotherVehicleIsPickedInTheConfirmDialog() throws Exception {
        ReportMainActivity activity = open("V1");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_service_detail_bottom_im_ic).getVisibility());
        // The agent card routes to the IM chat with the agent's imId as a query parameter.
        activity.findViewById(R.id.rl_im_container).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("/im/chat", chat.getData().getPath());
        assertEquals("agent-0086", chat.getData().getQueryParameter("imId"));

        activity.findViewById(R.id.tv_report_vehicle).performClick();
        ReportVehicleConfirmDialog dialog = (ReportVehicleConfirmDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog lists two vehicles, and picking the second updates the page's vehicle
        // label.
        assertEquals(2, dialog.getVehicleCount());
        ((LinearLayout) dialog.findViewById(R.id.ll_report_vehicle_list)).getChildAt(1).performClick();
        assertEquals("ES6 沪A·D5678", ((TextView) activity.findViewById(R.id.tv_report_vehicle)).getText().toString());
    }

    @Test
    public void unservedCityDialsTheHotlineAndTheServiceCentreCardDials() throws Exception {
        ReportMainActivity activity = open("V2");
        // For V2 the page offers a no-service call that dials the hotline.
        activity.findViewById(R.id.tv_report_no_service_call).performClick();
        assertEquals("tel:4000000000", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.rl_im_container).performClick();
        // The service-centre card's dial is read from the application's started activities and
        // must use ACTION_DIAL.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }
}
