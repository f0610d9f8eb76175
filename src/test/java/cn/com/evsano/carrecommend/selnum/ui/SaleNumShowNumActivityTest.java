/*
 * Checks the screen that shows the account's chosen EC6 number and lets the user share it, against
 * a local backend. The session is stored directly in the "account" preferences before the activity
 * starts. Schedulers are not trampolined here, so await polls, idling the main looper, until the
 * number appears and later until the share dialog is showing. The test checks the dialog's five
 * entries and the hidden loading indicator, then confirms that the friend entry starts
 * ShareSelectActivity.
 */
package cn.com.evsano.carrecommend.selnum.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.com.evsano.carrecommend.R;
import cn.com.evsano.server.BackendServer;
import cn.com.evsano.user.app.share.ShareSelectActivity;

/**
 * The account's EC6 number is shown; sharing it opens the panel with each platform once and the
 * friend and moments options, and the friend option opens the chat picker.
 */
@RunWith(RobolectricTestRunner.class)
public class SaleNumShowNumActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        // commit() writes the token and account ID synchronously, so they are stored before the
        // activity reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("access_token", "token").putString("account_id", "10001").commit();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    /**
     * Polls up to 500 times with 10 ms sleeps (about 5 seconds), idling the main looper each round
     * so results posted from other threads get delivered. On timeout it returns quietly, and the
     * assertion that follows reports the failure.
     */
    private static void await(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void sharesTheChosenNumber() throws Exception {
        // The "car_model" extra selects which model's number the screen loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleNumShowNumActivity.class).putExtra("car_model", "ec6");
        SaleNumShowNumActivity activity = Robolectric.buildActivity(SaleNumShowNumActivity.class, intent).setup().get();
        TextView number = activity.findViewById(R.id.car_recommend_tv_sale_num);
        await(() -> "EC6 1024".equals(number.getText().toString()));
        assertEquals("EC6 1024", number.getText().toString());

        activity.findViewById(R.id.car_recommend_btn_share).performClick();
        // The share tap opens the dialog asynchronously, so the test waits for an AlertDialog that
        // is actually showing.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Five entries: each platform once, followed by the friend and moments options. Index 3 is
        // the friend entry.
        assertEquals(5, options.getAdapter().getCount());
        assertEquals("朋友", options.getAdapter().getItem(3));
        // The loading indicator is gone by the time the options are shown.
        assertEquals(View.GONE, activity.findViewById(R.id.car_recommend_pb_loading).getVisibility());

        // Choosing the friend entry at position 3 starts ShareSelectActivity as a plain start, not
        // for a result.
        options.performItemClick(null, 3, 3);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareSelectActivity.class.getName(), next.getComponent().getClassName());
    }
}
