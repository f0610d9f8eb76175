package com.nio.vom.feature.bill.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nio.vom.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** Wire-transfer bank info opened by its link (the payer account screen: BillDetailTest, from the bill detail). */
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

    /**
     * Unlike waitFor, the condition is checked before each idle, so a true condition skips idling;
     * after 250 tries the final assert fails with "timed out".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static Activity openLink(String uri) {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own activities.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.getPackageName());
        // resolveActivity returns null when nothing matches, which makes this line fail with a
        // NullPointerException before the assert.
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
        // Row 1, the receiving account, offers copying, while row 3 does not.
        assertEquals(View.VISIBLE, content.getChildAt(1).findViewById(R.id.tv_copy).getVisibility());
        assertEquals(View.GONE, content.getChildAt(3).findViewById(R.id.tv_copy).getVisibility());
        // Each note line ends in a newline, including the last.
        assertEquals("转账后1-3个工作日到账\n请勿向其他账户转账\n", ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString());

        Activity bill = openLink("nio://bill.vom/wire_transfer_info?orderNo=BR20230001&billNo=BILL202311");
        ViewGroup billContent = bill.findViewById(R.id.content);
        await(() -> billContent.getChildCount() > 0);
        // With billNo the page shows two rows and a title naming the bill.
        assertEquals(2, billContent.getChildCount());
        assertEquals("电汇转账信息（11月账单）", ((TextView) bill.findViewById(R.id.tv_title_1)).getText().toString());
    }

    @Test
    public void unknownOrderShowsTheServerMessage() throws Exception {
        com.nio.vomuicore.base.BActivityMvp activity = (com.nio.vomuicore.base.BActivityMvp) openLink("nio://bill.vom/wire_transfer_info?orderNo=NOPE");
        // The error arrives asynchronously, so the test waits for the overlay to exist before
        // reading its text.
        await(() -> activity.getPageOverlay() != null);
        assertEquals("no wire transfer info for order NOPE", activity.getPageOverlay().getText().toString());
    }
}
