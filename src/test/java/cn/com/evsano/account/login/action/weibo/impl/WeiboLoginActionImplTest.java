/*
 * Tests the Weibo action after Weibo has returned an access token, against the in-process back end
 * with synchronous schedulers and nobody logged in. A shared callback records which path was
 * taken: a known account puts its id in the first slot, and a new account fills the union id and
 * account token that profile completion needs. The second test carries that pair into the profile
 * screen to finish registration, then shows the same pair cannot be used a second time. The first
 * test checks that the Weibo button fails with a toast when the Weibo app is missing.
 */
package cn.com.evsano.account.login.action.weibo.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.account.R;
import cn.com.evsano.account.login.common.model.bean.LoginBean;
import cn.com.evsano.account.login.ui.activity.LoginMainActivity;
import cn.com.evsano.account.login.ui.activity.LoginThirdAddProfileActivity;
import cn.com.evsano.server.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The Weibo login after authorization: a known Weibo account logs in, a new one completes its profile. */
@RunWith(RobolectricTestRunner.class)
public class WeiboLoginActionImplTest {

    /**
     * Slot 0 holds the logged-in account id or an error text, slots 1 and 2 the union id and
     * account token; JUnit 4 creates a fresh instance for each test, so the slots start empty each
     * time.
     */
    private final String[] outcome = new String[3];
    private final WeiboLoginActionImpl.Callback callback = new WeiboLoginActionImpl.Callback() {
        @Override
        public void onLogin(LoginBean bean) {
            outcome[0] = bean.getAccountId();
        }

        @Override
        public void onNeedProfile(String unionId, String accountToken) {
            outcome[1] = unionId;
            outcome[2] = accountToken;
        }

        @Override
        public void onError(String message) {
            // Errors share slot 0 with the id, so an assertion on the id fails with the message in
            // view.
            outcome[0] = "error: " + message;
        }
    };

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BackendServer.start();
        // Starts each test without a session, so isLogin reflects only what the test itself does.
        AccountManager.getInstance().logout();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void weiboButtonFailsWithoutTheWeiboApp() {
        LoginMainActivity activity = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        activity.findViewById(R.id.login_policy_check).performClick();
        activity.findViewById(R.id.login_main_weibo_login_button).performClick();
        assertEquals("Weibo is not available on this device", ShadowToast.getTextOfLatestToast());
        assertTrue(!AccountManager.getInstance().isLogin());
    }

    @Test
    public void knownTokenLogsInNewOneCompletesProfile() {
        Activity host = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        WeiboLoginActionImpl action = new WeiboLoginActionImpl(host, callback);
        // With trampoline schedulers the token exchange and the callback finish inside this call,
        // so outcome can be read at once.
        action.setAccessToken("wb-token-evan");
        assertEquals("100001", outcome[0]);
        assertTrue(AccountManager.getInstance().isLogin());

        AccountManager.getInstance().logout();
        // A token the server does not know reaches onNeedProfile rather than onLogin.
        action.setAccessToken("wb-token-new");
        assertNotNull(outcome[1]);
        // The profile screen reads the pair from the union_id and account_token extras.
        Intent intent = new Intent(host, LoginThirdAddProfileActivity.class)
                .putExtra("union_id", outcome[1]).putExtra("account_token", outcome[2]);
        LoginThirdAddProfileActivity profile = Robolectric.buildActivity(LoginThirdAddProfileActivity.class, intent).setup().get();
        ((EditText) profile.findViewById(R.id.add_profile_nickname_edit)).setText("Wei");
        // With a nickname entered, the button completes the account, logs it in and finishes with
        // RESULT_OK.
        profile.findViewById(R.id.add_profile_button).performClick();
        assertTrue(profile.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        assertTrue(AccountManager.getInstance().isLogin());

        // the profile's token is used up
        LoginThirdAddProfileActivity again = Robolectric.buildActivity(LoginThirdAddProfileActivity.class, intent).setup().get();
        ((EditText) again.findViewById(R.id.add_profile_nickname_edit)).setText("Wei");
        // Reusing the same intent sends the spent token again, and the server's refusal appears as
        // a toast.
        again.findViewById(R.id.add_profile_button).performClick();
        assertEquals("the third-party login has expired", ShadowToast.getTextOfLatestToast());
    }
}
