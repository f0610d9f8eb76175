/*
 * Exercises the bill detail page and the pages it opens: a list row leading into
 * BillDetailActivity, the payer account editor TTPayActivity, the two auto-withhold pages, and
 * BatteryBillModel on its own without a page. Setup starts the backend and sets user account
 * u1001; teardown clears the account before stopping the backend. Detail rows are built only after
 * the bill loads, so tests await a row before reading it through value or label. Each started
 * intent is taken from the shadow of the context that launched it and replayed with Robolectric.
 */
package com.nio.vom.feature.bill.billdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vom.R;
import com.nio.vom.domian.bean.BatteryRentBillingBean;
import com.nio.vom.feature.bill.battery.BatteryBillModel;
import com.nio.vom.feature.bill.battery.TTOpenAutoActivity;
import com.nio.vom.feature.bill.battery.ConfirmDialogFragment;
import com.nio.vom.feature.bill.battery.TTPayActivity;
import com.nio.vom.feature.bill.battery.withhold.WithholdActivity;
import com.nio.vom.feature.bill.list.BillListActivity;
import com.nio.vom.model.PersonModel;
import com.nio.vomcore.VomCore;
import com.nio.vomuicore.view.dialog.CommonAlertDialog;
import com.nio.vomuicore.view.recyclerview.MyRecyclerList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** A bill's detail from the bill list: its sections, the payer account change (and leaving it unsaved), and auto-withhold (seen, and opened for a wire-transfer payer). */
@RunWith(RobolectricTestRunner.class)
public class BillDetailTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
        VomCore.getInstance().setUserAccount("u1001");
    }

    @After
    public void stop() throws Exception {
        VomCore.getInstance().setUserAccount("");
        BackendServer.stop();
    }

    /**
     * Waits up to 500 passes of 20 ms, about ten seconds, idling the main looper on each pass.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Returns the row's tv_value text, or null when the row is absent, so that assertNull can
     * state that a row was not built.
     */
    private static String value(Activity activity, int rowId) {
        View row = activity.findViewById(rowId);
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_value)).getText().toString();
    }

    /**
     * Returns the text of the row's first child, which must be a TextView; this is the row's
     * label, such as the status.
     */
    private static String label(Activity activity, int rowId) {
        return ((TextView) ((ViewGroup) activity.findViewById(rowId)).getChildAt(0)).getText().toString();
    }

    @Test
    public void aBillRowOpensItsDetailWhoseTransferPayerCanBeChanged() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent listIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://bill.vom/bills")).setPackage(context.getPackageName());
        BillListActivity bills = Robolectric.buildActivity(BillListActivity.class, listIntent).setup().get();
        // Five items means the tip at position 0 plus four bills, so position 1 is the first bill.
        RecyclerView list = ((MyRecyclerList) bills.findViewById(R.id.mrl_recyclerlayout)).getRecyclerView();
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        // The list is measured and laid out at a fixed size so that it binds view holders; without
        // this, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detailIntent = shadowOf(bills).getNextStartedActivity();
        assertEquals("BILL202311", detailIntent.getStringExtra("billCode"));

        ActivityController<BillDetailActivity> controller = Robolectric.buildActivity(BillDetailActivity.class, detailIntent).setup();
        BillDetailActivity detail = controller.get();
        // The account edit row is awaited as the sign that the detail has loaded.
        await(() -> detail.findViewById(R.id.bill_account_edit) != null);
        assertEquals("电池租用服务费", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2023.10.01-2023.10.31", value(detail, R.id.bill_top_period));
        assertEquals("支付处理中", label(detail, R.id.bill_top_status));
        assertEquals("980.00", value(detail, R.id.bill_unpaid_amount));
        // This bill is unpaid, so no paid-amount row exists and value returns null.
        assertNull(value(detail, R.id.bill_paid_amount));
        assertEquals("LJ1EEASP0N4000001", value(detail, R.id.bill_vin));
        assertEquals("6222020200112233", value(detail, R.id.bill_payer_card));

        TTPayActivity edit = openPayerAccount(detail);
        assertEquals("张三", ((TextView) edit.findViewById(R.id.tv_payer_name)).getText().toString());
        assertEquals(View.GONE, edit.findViewById(R.id.ll_tip).getVisibility());
        TextView save = edit.findViewById(R.id.tv_right);
        // Save is expected to stay disabled until a field changes.
        assertFalse(save.isEnabled());
        ((EditText) edit.findViewById(R.id.et_bank_card)).setText("6222");
        save.performClick();
        await(() -> "银行卡号应为12到19位数字".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(edit.isFinishing());
        ((EditText) edit.findViewById(R.id.et_bank_card)).setText("6222020200119999888");
        save.performClick();
        await(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the detail makes it reload, after which the saved card number is
        // expected in the payer row.
        controller.pause().resume();
        await(() -> "6222020200119999888".equals(value(detail, R.id.bill_payer_card)));
    }

    /** The payer account as the detail's edit opens it (the bill's wire-transfer payment, editable). */
    private static TTPayActivity openPayerAccount(BillDetailActivity detail) {
        // The edit row's tv_action starts the editor from the detail activity, so the intent is
        // read from the detail's shadow.
        detail.findViewById(R.id.bill_account_edit).findViewById(R.id.tv_action).performClick();
        Intent editIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(TTPayActivity.class.getName(), editIntent.getComponent().getClassName());
        return Robolectric.buildActivity(TTPayActivity.class, editIntent).setup().get();
    }

    @Test
    public void leavingAnEditedPayerAccountAsksFirst() throws Exception {
        // The detail is started directly by bill code, skipping the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillDetailActivity.class).putExtra("billCode", "BILL202311");
        BillDetailActivity detail = Robolectric.buildActivity(BillDetailActivity.class, intent).setup().get();
        await(() -> detail.findViewById(R.id.bill_account_edit) != null);
        TTPayActivity untouched = openPayerAccount(detail);
        // With nothing changed, the back press finishes the editor at once.
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());

        TTPayActivity edited = openPayerAccount(detail);
        ((EditText) edited.findViewById(R.id.et_account)).setText("999");
        edited.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(edited.isFinishing());
        assertNotNull(edited.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.class.getName()));
    }

    @Test
    public void aPaidBaasBillOffersItsInvoiceAndOpensAutoWithhold() throws Exception {
        // BILL202310 is paid, so the invoice row and the paid status appear and no account edit
        // row is built.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillDetailActivity.class).putExtra("billCode", "BILL202310");
        BillDetailActivity detail = Robolectric.buildActivity(BillDetailActivity.class, intent).setup().get();
        await(() -> detail.findViewById(R.id.bill_invoice) != null);
        assertEquals("开具发票", value(detail, R.id.bill_invoice));
        assertEquals("已支付", label(detail, R.id.bill_top_status));
        assertNull(detail.findViewById(R.id.bill_account_edit));

        detail.findViewById(R.id.bill_withhold).findViewById(R.id.tv_action).performClick();
        // The withhold page is started through the application context, so its intent is read from
        // the application's shadow.
        Intent withholdIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WithholdActivity.class.getName(), withholdIntent.getComponent().getClassName());
        WithholdActivity withhold = Robolectric.buildActivity(WithholdActivity.class, withholdIntent).setup().get();
        // The status loads asynchronously; non-empty text marks the load as done.
        await(() -> ((TextView) withhold.findViewById(R.id.tv_withhold_status)).length() > 0);
        assertEquals("已开通自动代扣", ((TextView) withhold.findViewById(R.id.tv_withhold_status)).getText().toString());
        assertEquals("招商银行 6225 **** **** 8866", ((TextView) withhold.findViewById(R.id.tv_withhold_bank)).getText().toString());
    }

    @Test
    public void aCarBillOpensAutoWithholdForItsWireTransferPayer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillDetailActivity.class).putExtra("billCode", "CAR202310");
        BillDetailActivity detail = Robolectric.buildActivity(BillDetailActivity.class, intent).setup().get();
        await(() -> detail.findViewById(R.id.bill_withhold) != null);
        assertEquals("第12期，共60期", value(detail, R.id.bill_top_period));
        // A car bill's withhold tap sends a deep link carrying the VIN rather than a component
        // intent. The link is then checked to resolve to TTOpenAutoActivity.
        detail.findViewById(R.id.bill_withhold).findViewById(R.id.tv_action).performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("nio://bill.vom/tt_open_auto?vin=LJ1EEASP0N4000002", link.getDataString());
        assertEquals(TTOpenAutoActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link.setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0).activityInfo.name);

        TTOpenAutoActivity page = Robolectric.buildActivity(TTOpenAutoActivity.class, link).setup().get();
        TextView submit = page.findViewById(R.id.tv_submit);
        await(() -> "建设银行 6217 **** **** 1024".contentEquals(((TextView) page.findViewById(R.id.tv_bank_name)).getText()));
        assertEquals("开通自动代扣", submit.getText().toString());
        // Leaving before withhold is opened raises the alert; its left button keeps the page open.
        page.onBackPressed();
        CommonAlertDialog alert = (CommonAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("还未开通自动代扣，确定离开吗？", alert.getMessageView().getText().toString());
        alert.getLeftButton().performClick();
        assertFalse(page.isFinishing());
        // Once submit succeeds the button text changes, and back then finishes the page without
        // asking.
        submit.performClick();
        await(() -> "已开通自动代扣".contentEquals(submit.getText()));
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void anUnpaidBillWhoseWithholdFailedMayBePaidByHand() {
        // The bean is built by hand, so no backend call is made: an unpaid car bill, period 3 of
        // 60, whose withholding failed and whose link is empty.
        BatteryRentBillingBean bill = new BatteryRentBillingBean();
        bill.setBillingType("CarBill");
        bill.setPaymentStatus("UNPAID");
        bill.setWithHoldingStatus("FAILED");
        bill.setPeriod("3");
        bill.setTotalPeriod("60");
        bill.setUnPaidAmount("12000");
        bill.setLink("");
        BatteryBillModel model = new BatteryBillModel(bill);
        assertEquals("第3期，共60期", model.getTopModel().getSubtitle());
        // The test expects the bill to be payable, with both manual pay and auto withhold enabled,
        // no payment detail and no payment model.
        assertTrue(model.getTopModel().isPayable());
        PersonModel person = model.getPersonModel();
        assertTrue(person.isManualPayEnabled() && person.isAutoWithholdEnabled());
        assertFalse(person.isHasPaymentDetail());
        // The withhold listener is called with a null view; the expected result is a toast rather
        // than a started page.
        person.getWithholdListener().onClick(null);
        assertEquals("暂不支持自动还款", ShadowToast.getTextOfLatestToast());
        assertNull(model.getPaymentModel());
    }
}
