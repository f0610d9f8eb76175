package com.nio.so.maintenance;

import static com.nio.so.SoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.so.maintenance.feature.payment.NewNioPayActivity;
import com.nio.so.maintenance.feature.service.ServiceDetailActivity;
import com.nio.so.maintenance.view.EvaluateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceJobsTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    private static ServiceDetailActivity open(String soOrderNo) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://so/maintenanceDetail?soOrderNo=" + soOrderNo));
        // An explicit class name lets Robolectric build the activity straight from the deep-link
        // intent, while the order number rides in the URI's soOrderNo query parameter.
        intent.setClassName("cn.com.evsano.account", ServiceDetailActivity.class.getName());
        ServiceDetailActivity activity = Robolectric.buildActivity(ServiceDetailActivity.class, intent).setup().get();
        // Loading counts as done once the action button exists and the step list has children.
        waitFor(() -> activity.findViewById(R.id.btn_service_detail_update_status) != null
                && ((LinearLayout) activity.findViewById(R.id.ll_service_steps)).getChildCount() > 0);
        return activity;
    }

    @Test
    public void payableRepairShowsItemsAndPricesThenConfirmsAndOpensPaymentWhichStaysUnpaid() throws Exception {
        ServiceDetailActivity activity = open("SO1001");
        Button action = activity.findViewById(R.id.btn_service_detail_update_status);
        assertEquals("立即支付", action.getText().toString());
        assertEquals("¥720.00", ((TextView) activity.findViewById(R.id.tv_detail_order_total_payment)).getText().toString());
        assertEquals("— ¥40.00", ((TextView) activity.findViewById(R.id.tv_detail_order_relief)).getText().toString());
        // Total 720.00 less relief 40.00 gives the paid amount 680.00, which is also the amount
        // handed to payment below.
        assertEquals("¥680.00", ((TextView) activity.findViewById(R.id.tv_detail_order_amount)).getText().toString());
        assertEquals("共2项维修", ((TextView) activity.findViewById(R.id.tv_detail_repair_item_top_count)).getText().toString());
        assertEquals(2, ((ExpandableListView) activity.findViewById(R.id.elv_detail_repair_items)).getExpandableListAdapter().getGroupCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_detail_repair_item_bill_pdf).getVisibility());
        // Storage permissions are granted before the PDF click, which then opens the written bill
        // file in another activity.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        activity.findViewById(R.id.iv_detail_repair_item_bill_pdf).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started intent's data path points at the local PDF, which is read back as ASCII to
        // check its header and trailer.
        java.io.File bill = new java.io.File(shadowOf(activity).getNextStartedActivity().getData().getPath());
        String pdf = new String(java.nio.file.Files.readAllBytes(bill.toPath()), java.nio.charset.StandardCharsets.US_ASCII);
        assertTrue(pdf.startsWith("%PDF") && pdf.endsWith("%%EOF\n"));
        // Text inside the PDF is searched for in hex form, built by hex below.
        assertTrue(pdf.contains(hex("更换前刹车片  ¥480")) && pdf.contains(hex("实付  ¥680")));

        action.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewNioPayActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen receives the paid amount, 680, as a double extra.
        assertEquals(680.0, pay.getDoubleExtra("amount", 0), 0.001);

        NewNioPayActivity payActivity = Robolectric.buildActivity(NewNioPayActivity.class, pay).setup().get();
        payActivity.findViewById(R.id.tv_pay_confirm).performClick();
        // Confirming on the payment screen reports the order as unpaid by toast and leaves the
        // screen open.
        assertEquals(payActivity.getString(R.string.maintenance_pay_unpaid), ShadowToast.getTextOfLatestToast());
        assertTrue(!payActivity.isFinishing());
    }

    /**
     * Encodes each UTF-16 char as four uppercase hex digits, so "¥4" becomes "00A50034"; a
     * character outside the BMP yields two groups, one per surrogate.
     */
    private static String hex(String text) {
        StringBuilder hex = new StringBuilder();
        for (char c : text.toCharArray()) {
            hex.append(String.format("%04X", (int) c));
        }
        return hex.toString();
    }

    @Test
    public void maintenanceWithoutPaymentConfirmsAndTheHostReloads() throws Exception {
        ServiceDetailActivity activity = open("SO1002");
        Button action = activity.findViewById(R.id.btn_service_detail_update_status);
        assertEquals("确认", action.getText().toString());
        // For SO1002 the action reads confirm, and the tips list is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_service_detail_tips).getVisibility());
        action.performClick();
        TextView status = activity.findViewById(R.id.tv_service_status);
        waitFor(() -> "维修中（已确认维修项目）".equals(status.getText().toString()));
        // Step 1 is captured before the reload. The wait passes at once if the steps were rebuilt
        // and the old view dropped from its parent; otherwise it passes when the current step 1
        // text begins with a bullet.
        TextView lastStep = (TextView) ((LinearLayout) activity.findViewById(R.id.ll_service_steps)).getChildAt(1);
        waitFor(() -> lastStep.getParent() == null
                || ((TextView) ((LinearLayout) activity.findViewById(R.id.ll_service_steps)).getChildAt(1)).getText().toString().startsWith("●"));
    }

    @Test
    public void confirmingOfflineLeavesTheActionUsableForARetry() throws Exception {
        ServiceDetailActivity activity = open("SO1002");
        Button action = activity.findViewById(R.id.btn_service_detail_update_status);
        // Removing the active network makes the click take the offline path, after which the
        // action must stay enabled for another try.
        shadowOf((android.net.ConnectivityManager) activity.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        action.performClick();
        assertTrue(action.isEnabled());
    }

    @Test
    public void evaluateDialogLoadsTheTemplateFromTheBackEnd() throws Exception {
        ServiceDetailActivity activity = open("SO1002");
        activity.findViewById(R.id.tv_service_evaluate).performClick();
        EvaluateDialog dialog = (EvaluateDialog) ShadowDialog.getLatestDialog();
        // The dialog's star row fills after the template arrives, so the test waits for its three
        // children before checking the title.
        waitFor(() -> ((LinearLayout) dialog.findViewById(R.id.ll_evaluate_stars)).getChildCount() == 3);
        assertEquals("请为本次服务评分", ((TextView) dialog.findViewById(R.id.tv_evaluate_title)).getText().toString());
    }

    @Test
    public void bookingMovesToThePickedGarageTypeAndTheContactNeedsAValidPhone() throws Exception {
        ServiceDetailActivity activity = open("SO1002");
        activity.findViewById(R.id.tv_service_modify).performClick();
        // The modify click creates the garage picker asynchronously, so the test waits for it
        // before touching its content.
        waitFor(() -> activity.getGaragePicker() != null);
        assertEquals("13800000000", ((TextView) activity.findViewById(R.id.et_service_contact_phone)).getText().toString());
        ((LinearLayout) activity.getGaragePicker().getContentView()).getChildAt(2).performClick();
        // Advances the paused main looper's clock by 200 ms, so callbacks posted with a delay run
        // before the booking text is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        TextView booking = activity.findViewById(R.id.tv_service_booking);
        waitFor(() -> booking.getText().toString().endsWith("上门服务"));

        ((TextView) activity.findViewById(R.id.et_service_contact_phone)).setText("123");
        activity.findViewById(R.id.tv_service_contact_save).performClick();
        waitFor(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) activity.findViewById(R.id.et_service_contact_phone)).setText("13900000001");
        activity.findViewById(R.id.tv_service_contact_save).performClick();
        waitFor(() -> activity.getString(R.string.maintenance_contact_saved).equals(ShadowToast.getTextOfLatestToast()));
    }
}
