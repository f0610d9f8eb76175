package com.nio.vom.feature.bill.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import androidx.appcompat.app.AppCompatActivity;

import com.nio.vom.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** Wire-transfer bank info opened by its link, and the payer account screen saving a change. */
@RunWith(RobolectricTestRunner.class)
public class WireTransferAndPayerAccountTest {

    @Before
    public void startServer() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopServer() throws Exception {
        BackendServer.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static Activity openLink(String uri) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.getPackageName());
        String name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(WireTransferInfoActivity.class.getName(), name);
        return Robolectric.buildActivity(WireTransferInfoActivity.class, intent).setup().get();
    }

    @Test
    public void linkShowsTheOrderAndBillAccounts() throws Exception {
        Activity activity = openLink("nio://bill.vom/wire_transfer_info?orderNo=BR20230001");
        ViewGroup content = activity.findViewById(R.id.content);
        await(() -> content.getChildCount() > 0);
        assertEquals(4, content.getChildCount());
        assertEquals("收款账号", ((TextView) content.getChildAt(1).findViewById(com.nio.vom.R.id.tv_label)).getText().toString());
        assertEquals(View.VISIBLE, content.getChildAt(1).findViewById(R.id.tv_copy).getVisibility());
        assertEquals(View.GONE, content.getChildAt(3).findViewById(R.id.tv_copy).getVisibility());
        assertEquals("转账后1-3个工作日到账\n请勿向其他账户转账\n", ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString());

        Activity bill = openLink("nio://bill.vom/wire_transfer_info?orderNo=BR20230001&billNo=BILL202311");
        ViewGroup billContent = bill.findViewById(R.id.content);
        await(() -> billContent.getChildCount() > 0);
        assertEquals(2, billContent.getChildCount());
        assertEquals("电汇转账信息（11月账单）", ((TextView) bill.findViewById(R.id.tv_title_1)).getText().toString());
    }

    @Test
    public void unknownOrderShowsTheServerMessage() throws Exception {
        com.nio.vomuicore.base.BActivityMvp activity = (com.nio.vomuicore.base.BActivityMvp) openLink("nio://bill.vom/wire_transfer_info?orderNo=NOPE");
        await(() -> activity.getPageOverlay() != null);
        assertEquals("no wire transfer info for order NOPE", activity.getPageOverlay().getText().toString());
    }

    private static TTPayActivity openPayerAccount() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TTPayActivity.startEditable(host, "张三", "6222020200112233", "个人", "6222020200112233", "工商银行", "BR20230001", "PAY7001", "请核对付款账户", "修改后以新账户付款");
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(TTPayActivity.class, started).setup().get();
    }

    @Test
    public void savingAChangedCardStoresItAndCloses() throws Exception {
        TTPayActivity activity = openPayerAccount();
        TextView save = activity.findViewById(R.id.tv_right);
        assertFalse(save.isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_bottom_tip).getVisibility());
        EditText card = activity.findViewById(R.id.et_bank_card);
        card.setText("123");
        assertTrue(save.isEnabled());
        save.performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("银行卡号应为12到19位数字", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        card.setText("6217000011112222333");
        save.performClick();
        await(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingAnEditedFormAsksFirst() {
        TTPayActivity activity = openPayerAccount();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        TTPayActivity edited = openPayerAccount();
        ((EditText) edited.findViewById(R.id.et_account)).setText("999");
        edited.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(edited.isFinishing());
        assertNotNull(edited.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.class.getName()));
    }
}
