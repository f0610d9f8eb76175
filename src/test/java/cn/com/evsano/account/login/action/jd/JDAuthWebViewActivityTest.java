/*
 * Tests the JD binding page flow for a logged-in user, with synchronous Rx schedulers and the
 * in-process back end. The first test fetches the page the WebView was told to load and takes the
 * first link out of it. It hands that link to the WebView client as a redirect would arrive, so
 * the activity reads the code, binds the account and finishes. The second test feeds codes
 * straight to the handler to show that a code works only once, and that closing the screen gives
 * up with a cancelled result.
 */
package cn.com.evsano.account.login.action.jd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.LoginInnerInfoHelper;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.server.AccountHandler;
import cn.com.evsano.server.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** JD's page hands back a code through the redirect address; the code binds the JD account once. */
@RunWith(RobolectricTestRunner.class)
public class JDAuthWebViewActivityTest {

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BackendServer.start();
        LoginHttpCore.sendSmsCode("13800000001").blockingSubscribe();
        LoginInnerInfoHelper.saveLoginInfo(LoginHttpCore.login("13800000001", AccountHandler.lastSmsCode("13800000001")).blockingFirst());
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void authorizedCodeBindsTheJdAccount() throws Exception {
        // Robolectric's WebView loads nothing and its shadow only records the address, so the page
        // is fetched separately with OkHttp.
        JDAuthWebViewActivity activity = Robolectric.buildActivity(JDAuthWebViewActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.jd_auth_web_view);
        String page = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(webView).getLastLoadedUrl()).build())
                .execute().body().string();
        // Captures the first double-quoted href value; the assertion below fails if the page holds
        // no link.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(link.find());
        // A true return means the client handled the address itself instead of letting the WebView
        // navigate, and that is where the code is read out.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link.group(1)));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The server's bind list must now include an entry of type jd.
        assertTrue(LoginHttpCore.getThirdBinds().blockingFirst().stream().anyMatch(b -> "jd".equals(b.type)));
    }

    @Test
    public void usedCodeOrCloseGivesUp() {
        JDAuthWebViewActivity first = Robolectric.buildActivity(JDAuthWebViewActivity.class).setup().get();
        // Skips the page and the redirect and passes a code in directly.
        first.onAuthCode("jd-code-1");
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        JDAuthWebViewActivity again = Robolectric.buildActivity(JDAuthWebViewActivity.class).setup().get();
        // The server rejects the reused code, so this result is cancelled.
        again.onAuthCode("jd-code-1");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());

        JDAuthWebViewActivity closed = Robolectric.buildActivity(JDAuthWebViewActivity.class).setup().get();
        // Closing without a code also ends with a cancelled result.
        closed.findViewById(R.id.jd_auth_close).performClick();
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
    }
}
