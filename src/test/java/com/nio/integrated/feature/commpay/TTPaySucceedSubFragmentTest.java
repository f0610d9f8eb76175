/*
 * Opens the pay result screen for a paid wire-transfer order while the backend stub runs, waits
 * for the transfer account rows to fill in, then saves the account as a picture. App.init runs
 * before the server starts, and the server is stopped after each test.
 */
package com.nio.integrated.feature.commpay;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.integrated.R;
import com.nio.integrated.feature.payment.PayResultActivity;
import com.nio.vomconfuisdk.feature.conf.option.OptionActivityTest;
import com.nio.vomuicore.utils.context.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.server.BackendServer;

/** A paid wire-transfer order: the account to transfer to, saved as a picture. */
@RunWith(RobolectricTestRunner.class)
public class TTPaySucceedSubFragmentTest {

    @Before
    public void start() throws Exception {
        App.init(RuntimeEnvironment.getApplication());
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void theTransferAccountIsShownAndSavedAsAPicture() throws Exception {
        // The extras paid, telegraph and orderNo are all the screen is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class)
                .putExtra("paid", true).putExtra("telegraph", true).putExtra("orderNo", "CT2001");
        PayResultActivity activity = Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();
        LinearLayout rows = activity.findViewById(R.id.ll_content);
        // The rows arrive asynchronously, so the test waits for all three before reading the
        // third, which is the bank line.
        OptionActivityTest.await(() -> rows.getChildCount() == 3);
        assertEquals("开户银行  招商银行上海分行", ((TextView) rows.getChildAt(2)).getText().toString());

        View save = activity.findViewById(R.id.tv_save_image);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        // Saving confirms only through a toast, so the toast text is what is checked.
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }
}
