/*
 * Drives the third-party phone-binding flow inside LoginMainActivity against a local backend with
 * no account signed in. addPhone shows the bind fragment, first proves the privacy agreement is
 * required, then requests an SMS code, reads it back from AccountHandler and binds. Each test then
 * checks one outcome. A new number opens LoginThirdAddProfileActivity for a result, and the login
 * screen closes with RESULT_OK once that result arrives. A number the server knows signs its
 * account in and closes the screen at once. Trampolined schedulers make every request finish
 * inside the click that starts it.
 */
package cn.com.evsano.account.login.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.account.R;
import cn.com.evsano.account.login.ui.activity.LoginMainActivity;
import cn.com.evsano.account.login.ui.activity.LoginThirdAddProfileActivity;
import cn.com.evsano.server.AccountHandler;
import cn.com.evsano.server.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * A third-party account on the login screen adds its phone: no carrier number here, so by SMS
 * code; a new number completes its profile, a known one logs its account in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginThirdAddPhoneFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Trampoline makes the SMS and bind requests complete inside performClick, so the
        // assertions that follow see their results.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BackendServer.start();
        // Logging out first means the user ID checked later can only come from this bind.
        AccountManager.getInstance().logout();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Shared flow for both tests. It stops after the bind click and returns the activity, so each
     * caller asserts its own outcome.
     */
    private static LoginMainActivity addPhone(String phone) {
        LoginMainActivity activity = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        // The union ID and token are passed as the third-party identity that the bind sends along.
        activity.showThirdQuickBind("wb-union-1", "third-token-1");
        // Idling the main looper runs the fragment transaction, so the fragment is attached before
        // the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.login_main_quick_bind_container)
                instanceof LoginThirdAddPhoneFragment);
        ((EditText) activity.findViewById(R.id.third_add_phone_edit)).setText(phone);
        // With the policy box unchecked, the tap only shows the agreement toast.
        activity.findViewById(R.id.third_add_phone_next).performClick();
        assertEquals(activity.getString(R.string.account_agree_privacy_agreement), ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.login_policy_check)).setChecked(true);
        // Moves the main looper's clock forward one second between the two taps on the same
        // button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Now that the policy is accepted, this tap requests the SMS code, and the button stays
        // enabled afterwards.
        activity.findViewById(R.id.third_add_phone_next).performClick();
        assertTrue(activity.findViewById(R.id.third_add_phone_next).isEnabled());
        ((EditText) activity.findViewById(R.id.third_add_phone_code_edit)).setText(AccountHandler.lastSmsCode(phone));
        activity.findViewById(R.id.third_add_phone_bind).performClick();
        return activity;
    }

    @Test
    public void newNumberCompletesItsProfileThenLoginEnds() {
        LoginMainActivity activity = addPhone("13800000009");
        // A new number leaves the login screen open and starts the profile screen for a result,
        // with the phone passed in the "phone" extra.
        assertFalse(activity.isFinishing());
        Intent profile = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoginThirdAddProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("13800000009", profile.getStringExtra("phone"));

        // The profile screen is built from the very intent the login screen started, so it
        // receives the same phone extra.
        LoginThirdAddProfileActivity profileActivity = Robolectric.buildActivity(LoginThirdAddProfileActivity.class, profile).setup().get();
        ((EditText) profileActivity.findViewById(R.id.add_profile_nickname_edit)).setText("Nina");
        profileActivity.findViewById(R.id.add_profile_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(profileActivity).getResultCode());

        // The login screen only finishes once the profile result reaches it, and it then returns
        // RESULT_OK itself.
        shadowOf(activity).receiveResult(profile, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void knownNumberLogsItsAccountIn() {
        // 13800000001 is the number the server maps to account "100001", so binding to it signs
        // that account in and closes the screen straight away.
        LoginMainActivity activity = addPhone("13800000001");
        assertTrue(activity.isFinishing());
        assertEquals("100001", AccountManager.getInstance().getUserId());
    }
}
