/*
 * Tests the screen opened by the car community app's authorization link, against the in-process
 * back end, for a user who has just logged in. Setup sends RxJava's io and main-thread work to the
 * trampoline so each request finishes inside the call that starts it. It then starts the server
 * and logs in with an SMS code. Teardown stops the server and resets the hooks so later tests get
 * their normal schedulers.
 */
package cn.com.evsano.account.login.action.dcd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.account.login.LoginInnerInfoHelper;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.server.AccountHandler;
import cn.com.evsano.server.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The car community app's authorization link binds its account once, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class TTAuthActivityTest {

    @Before
    public void setUp() throws Exception {
        // The trampoline runs work on the calling thread, so network results reach the activity
        // before setup() returns and assertions can follow at once.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BackendServer.start();
        // A code is requested first so that lastSmsCode has one to hand back; login exchanges it,
        // and the saved session authenticates the later calls.
        LoginHttpCore.sendSmsCode("13800000001").blockingSubscribe();
        LoginInnerInfoHelper.saveLoginInfo(LoginHttpCore.login("13800000001", AccountHandler.lastSmsCode("13800000001")).blockingFirst());
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Opens the activity from a VIEW intent carrying the link, as another app would, and runs it
     * through create, start and resume.
     */
    private static TTAuthActivity open(String link) {
        return Robolectric.buildActivity(TTAuthActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }

    @Test
    public void codeBindsOnceAndTellsTheCallback() {
        // An array element, because a lambda can capture only effectively final locals.
        boolean[] told = {false};
        TTLoginHelper.getInstance().setCallback(() -> told[0] = true);
        TTAuthActivity first = open("evsano://dcd_auth?code=dcd-code-1");
        assertTrue(first.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        assertTrue(told[0]);

        // The same code a second time: the server has already used it up, so the screen cancels
        // with an error extra and a toast instead of binding again.
        TTAuthActivity again = open("evsano://dcd_auth?code=dcd-code-1");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        assertEquals("error", shadowOf(again).getResultIntent().getStringExtra("result"));
        assertEquals("the authorization has expired", ShadowToast.getTextOfLatestToast());
    }
}
