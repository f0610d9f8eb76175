/*
 * Covers three order-creation screens, each built directly from an Intent and driven by clicks
 * against a backend that is restarted for every test. The pickCity helper opens the address
 * dialog, waits for its three rows to load and picks a city. The delivery center lookup then
 * follows from that city. Each flow ends when the activity finishes, and is checked by the toast
 * it leaves or by the next activity it starts. The used-car test opens the same car twice in one
 * test, so the second opening sees the order placed by the first.
 */
package com.nio.vomorderuisdk.feature.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomorderuisdk.feature.dialog.AddrDialog;
import com.nio.vomorderuisdk.feature.order.creat.CreateIntentionOrderActivity;
import com.nio.vomorderuisdk.feature.order.creat.InviterActivity;
import com.nio.vomorderuisdk.feature.order.creat.used.CreateUsedCarOrderActivity;
import com.nio.vomorderuisdk.feature.order.intention.IntentOrderConfirmActivity;
import com.nio.vomuicore.view.dialog.CommonAlertDialog;
import com.niohouse.orderuisdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.server.BackendServer;

/** Placing orders: an intention order, a used car's deposit order, and binding an inviter. */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Runs the full create-start-resume lifecycle so the activity is visible and its first
        // requests have been issued.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the city picker from the city row and picks the city whose row names it. */
    private static void pickCity(Activity activity, String city) throws Exception {
        // The city row opens an AddrDialog, which becomes the latest dialog that Robolectric has
        // seen.
        activity.findViewById(R.id.ll_location).performClick();
        AddrDialog dialog = (AddrDialog) ShadowDialog.getLatestDialog();
        LinearLayout rows = dialog.getRows();
        // The rows are filled asynchronously, so the loop below waits until all three have
        // arrived.
        CancelAndBankTest.await(() -> rows.getChildCount() == 3);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Matches by suffix, so a row such as a province-prefixed label still matches the bare
            // city name. Every matching row is clicked.
            if (((TextView) rows.getChildAt(i)).getText().toString().endsWith(city)) {
                rows.getChildAt(i).performClick();
            }
        }
        // Picking a row must close the dialog, which is how a test knows a city was actually
        // chosen.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anIntentionOrderIsPlacedThenConfirmed() throws Exception {
        CreateIntentionOrderActivity activity = open(CreateIntentionOrderActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.et_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800001111");
        // Name and phone alone leave submit disabled; the city is still missing.
        assertFalse(activity.findViewById(R.id.tv_submit).isEnabled());
        pickCity(activity, "合肥");
        TextView center = activity.findViewById(R.id.tv_delivery_center);
        CancelAndBankTest.await(() -> "合肥新桥交付中心".equals(center.getText().toString()));
        // The bottom line combines the picked city and the delivery center fetched for it, joined
        // by a space.
        assertEquals("提车：合肥 合肥新桥交付中心", ((TextView) activity.findViewById(R.id.tv_bottom_info)).getText().toString());

        activity.findViewById(R.id.tv_submit).performClick();
        // The agreement checkbox is checked before anything is sent, so this first submit only
        // raises the toast.
        assertEquals("请先阅读并同意购车协议", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.iv_agreement).performClick();
        activity.findViewById(R.id.tv_submit).performClick();
        CancelAndBankTest.await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntentOrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The confirm page receives the created order as a Parcelable under the key "order"; the
        // number I3001 is the one the backend issued.
        assertEquals("I3001", next.<OrderDetailsInfo>getParcelableExtra("order").getOrderNo());
    }

    @Test
    public void aUsedCarIsSoldOnceForADeposit() throws Exception {
        CreateUsedCarOrderActivity activity = open(CreateUsedCarOrderActivity.class, new Intent().putExtra("carId", "UC01"));
        TextView total = activity.findViewById(R.id.tv_service_total_price);
        // The service total arrives with the car's data and is shown with thousands separators and
        // two decimals, so it doubles as the load signal.
        CancelAndBankTest.await(() -> "2,499.50".equals(total.getText().toString()));
        assertEquals("ES6 2019款 75kWh 性能版", ((TextView) activity.findViewById(R.id.tv_car_name)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13700003333");
        pickCity(activity, "上海");
        TextView center = activity.findViewById(R.id.tv_delivery_center);
        CancelAndBankTest.await(() -> "上海嘉定交付中心".equals(center.getText().toString()));
        activity.findViewById(R.id.tv_submit).performClick();
        CancelAndBankTest.await(activity::isFinishing);
        assertEquals("订单已提交", ShadowToast.getTextOfLatestToast());

        // A second page for car UC01 in the same test sees the deposit order just placed, so the
        // backend reports the car as sold.
        CreateUsedCarOrderActivity again = open(CreateUsedCarOrderActivity.class, new Intent().putExtra("carId", "UC01"));
        CancelAndBankTest.await(() -> again.getPageOverlay() != null && "该车辆已售出".equals(again.getPageOverlay().getText().toString()));
        // Back on the sold-car page brings up an AlertDialog; idling the main looper lets that
        // dialog show, and later lets the button's click take effect.
        again.onBackPressed();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The negative button is the one that leaves the page.
        assertTrue(again.isFinishing());
    }

    @Test
    public void anInviterIsBoundAfterTheConfirmDialog() throws Exception {
        InviterActivity activity = open(InviterActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.et_inviter_name)).setText("王五");
        ((EditText) activity.findViewById(R.id.et_inviter_phone)).setText("13900002222");
        // Confirming only opens a CommonAlertDialog; nothing is bound until its right button is
        // clicked.
        activity.findViewById(R.id.tv_confirm).performClick();
        ((CommonAlertDialog) ShadowDialog.getLatestDialog()).getRightButton().performClick();
        CancelAndBankTest.await(activity::isFinishing);
        assertEquals("邀请人已绑定", ShadowToast.getTextOfLatestToast());
    }
}
