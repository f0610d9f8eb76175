/*
 * Requests a one-tap login token through QuickBindActionImpl and records every onToken callback as
 * code and info in tokens. The main looper is run after each request so that queued callbacks
 * arrive before the assertions. Before a request, the SIM operator is set through the shadow
 * TelephonyManager and the carrier switches are written with SpUtils, so each call sees the state
 * set just before it. Failures are also queued as reports in the ReportManager singleton. Its
 * report URL is cleared after each test, and the last test expects an activity start to send the
 * pending reports to a MockWebServer.
 */
package com.chuanglan.shanyan_sdk.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.chuanglan.shanyan_sdk.utils.SpUtils;

import cn.com.evsano.account.login.action.qucikbind.impl.QuickBindActionImpl;
import cn.com.evsano.account.login.common.model.bean.LoginBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The one-tap login token: the carrier is picked by the SIM and the SDK's switches; with no carrier here each fails, and the outcome is reported. */
@RunWith(RobolectricTestRunner.class)
public class OneTapTokenTest {
    /**
     * One entry per onToken call, in call order, written as the code, a space and the info.
     */
    private final List<String> tokens = new ArrayList<>();
    private MockWebServer server;

    @After
    public void tearDown() throws IOException {
        ReportManager.getInstance().setReportUrl(null);
        if (server != null) {
            server.shutdown();
        }
    }

    /**
     * Each request gets a new callback that records only onToken; the other outcomes are ignored
     * here.
     */
    private void requestToken() {
        new QuickBindActionImpl(new QuickBindActionImpl.Callback() {
            @Override public void onPhoneInfo(int code, String info) { }
            @Override public void onToken(int code, String info) { tokens.add(code + " " + info); }
            @Override public void onLoginSuccess(LoginBean bean) { }
            @Override public void onNeedRegister(LoginBean bean) { }
            @Override public void onLoginFailure(String message, String resultCode) { }
        }).getLoginToken(4);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the operator code that the token request reads to choose a carrier.
     */
    private static void sim(String operator) {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimOperator(operator);
    }

    @Test
    public void withoutCarrierTheTokenRequestFailsAndIsReported() {
        // The singleton can hold reports left from earlier tests, so the count is compared with
        // its value before the request.
        int reports = ReportManager.getInstance().pendingReports().size();
        requestToken();
        assertEquals(1, tokens.size());
        assertTrue(tokens.get(0), tokens.get(0).startsWith("2003 {\"resultCode\":\"200010\""));
        assertEquals(reports + 1, ReportManager.getInstance().pendingReports().size());
    }

    @Test
    public void carrierIsPickedBySimAndSwitches() {
        Context app = RuntimeEnvironment.getApplication();
        sim("46003");
        // Same operator with its switch at 0 is refused with 1001 before any carrier answer. With
        // the switch at 2 it ends in 2003 with the carrier's result JSON. A different operator
        // with its switch off gives the no-SIM-or-network message.
        SpUtils.putInt(app, "ctccSwitch", 0);
        requestToken();
        SpUtils.putInt(app, "ctccSwitch", 2);
        requestToken();
        sim("46001");
        SpUtils.putInt(app, "woSwitch", 0);
        requestToken();
        assertEquals("1001 电信运营商通道未开启", tokens.get(0));
        assertTrue(tokens.get(1), tokens.get(1).startsWith("2003 {\"result\":80000"));
        assertEquals("2003 no SIM card or carrier network", tokens.get(2));
    }

    @Test
    public void keptReportsAreSentWhenAnActivityStartsOnline() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        requestToken();
        ReportManager reports = ReportManager.getInstance();
        // The URL is set only after the failed request, so that request's report stays pending
        // until an activity start sends it.
        reports.setReportUrl(server.url("/report").toString());

        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8().contains("\"code\":2003"));
        // Shutting down the executor and waiting for it lets the upload finish before the test
        // checks that the pending list is empty.
        reports.executor.shutdown();
        assertTrue(reports.executor.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(reports.pendingReports().isEmpty());
    }
}
