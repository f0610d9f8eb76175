/*
 * Drives the login launcher screen and each screen it starts, against the in-process back end with
 * synchronous Rx schedulers and nobody logged in. Each later screen is built by hand from the
 * intent the previous one started. Results the framework would normally return are delivered with
 * receiveResult, and the main looper is idled after steps that post work, such as fragment
 * switches. The longest test takes a new number from SMS login through registration, then through
 * the profile task with a cropped camera avatar uploaded to the server, and ends by naming an
 * inviter past a captcha dialog.
 */
package cn.com.evsano.account.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.account.R;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.account.login.ui.fragment.LoginQuickBindFragment;
import cn.com.evsano.server.AccountHandler;
import cn.com.evsano.server.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The login launcher against the in-process back end: the one-tap login it opens on, the phone
 * login with an SMS code, the country code, registration of a new number, its profile task and its
 * inviter (confirmed past the captcha the back end asks).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginMainActivityTest {

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BackendServer.start();
        AccountManager.getInstance().logout();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * idle() runs the work posted during setup, such as the fragment transaction that fills the
     * one-tap container, so that view lookups find its views.
     */
    private static LoginMainActivity launch() {
        LoginMainActivity activity = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Switches to phone entry, requests a code with the next button and reads back the code the
     * server generated for this number, so the test needs no fixed code.
     */
    private static void phoneLogin(LoginMainActivity activity, String mobile) {
        // The other-login link is looked up inside the one-tap container because the fragment
        // places it there.
        activity.findViewById(R.id.login_main_quick_bind_container).findViewById(R.id.other_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.login_main_phone_edit)).setText(mobile);
        activity.findViewById(R.id.login_main_next_button).performClick();
        ((EditText) activity.findViewById(R.id.login_main_code_edit)).setText(AccountHandler.lastSmsCode(mobile));
        // Submitting the code either logs in a known number or starts registration for a new one;
        // the caller checks which happened.
        activity.findViewById(R.id.login_main_code_login_button).performClick();
    }

    @Test
    public void opensOnOneTapLoginAndFallsBackWithoutCarrier() {
        LoginMainActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_main_quick_bind_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.login_main_phone_layout).getVisibility());
        // no carrier here: the number stays unknown, one-tap login stays off, the default agreement shows
        assertFalse(activity.findViewById(R.id.login_main_login_button).isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pl_login_policy).getVisibility());
        // the agreement can be read first
        ((android.view.ViewGroup) activity.findViewById(R.id.pl_login_policy)).getChildAt(1).performClick();
        // The tap on the agreement's second child started the policy screen; that intent builds
        // the screen so the version and text served by the back end can be read.
        Intent read = shadowOf(activity).getNextStartedActivity();
        NioPrivacyPolicyActivity policy = Robolectric.buildActivity(NioPrivacyPolicyActivity.class, read).setup().get();
        assertEquals("Version 3", ((TextView) policy.findViewById(R.id.privacy_version)).getText().toString());
        assertTrue(((TextView) policy.findViewById(R.id.privacy_content)).getText().toString().startsWith("We keep your number"));

        activity.findViewById(R.id.other_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_main_phone_layout).getVisibility());
    }

    @Test
    public void phoneLoginWithSmsCodeLogsInAndCloses() {
        LoginMainActivity activity = launch();
        activity.findViewById(R.id.other_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText phone = activity.findViewById(R.id.login_main_phone_edit);
        phone.setText("1380000");
        // Seven digits are too few for a +86 number, so next stays disabled.
        assertFalse(activity.findViewById(R.id.login_main_next_button).isEnabled());
        phoneLogin(activity, "13800000001");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(AccountManager.getInstance().isLogin());
        // The known number logs into the account whose id is 100001.
        assertEquals("100001", AccountManager.getInstance().getUserId());
    }

    @Test
    public void wrongCodeIsRefused() {
        LoginMainActivity activity = launch();
        activity.findViewById(R.id.other_login).performClick();
        ((EditText) activity.findViewById(R.id.login_main_phone_edit)).setText("13800000001");
        activity.findViewById(R.id.login_main_next_button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_main_code_layout).getVisibility());
        String code = AccountHandler.lastSmsCode("13800000001");
        ((EditText) activity.findViewById(R.id.login_main_code_edit)).setText(code.equals("000000") ? "111111" : "000000");
        // The typed code always differs from the real one: 111111 when the real code is 000000,
        // and 000000 otherwise.
        activity.findViewById(R.id.login_main_code_login_button).performClick();
        assertFalse(activity.isFinishing());
        assertFalse(AccountManager.getInstance().isLogin());
        assertEquals("wrong or expired code", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newNumberRegistersThenLoginEnds() {
        LoginMainActivity activity = launch();
        // An unknown number is not logged in; the launcher starts registration for a result and
        // stays open.
        phoneLogin(activity, "13900000009");
        assertFalse(activity.isFinishing());
        ShadowActivity.IntentForResult register = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NioUserRegisterActivity.class.getName(), register.intent.getComponent().getClassName());
        // The result at the end of this test is delivered against this same intent, so the code
        // 10010 goes with it to the result handler.
        assertEquals(10010, register.requestCode);

        NioUserRegisterActivity screen = Robolectric.buildActivity(NioUserRegisterActivity.class, register.intent).setup().get();
        assertEquals("13900000009", ((TextView) screen.findViewById(R.id.register_phone)).getText().toString());
        screen.findViewById(R.id.register_button).performClick();
        // Registration refuses to go on with an empty nickname.
        assertFalse("an empty nickname is refused", screen.isFinishing());
        ((EditText) screen.findViewById(R.id.register_nickname_edit)).setText("Ada");
        screen.findViewById(R.id.register_button).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(AccountManager.getInstance().isLogin());

        // the new account fills in its profile: gender, then nickname and avatar
        Intent taskIntent = shadowOf(screen).getNextStartedActivity();
        // Registration has logged the account in and started the task screen as a plain start,
        // with no result expected.
        NioUserTaskActivity task = Robolectric.buildActivity(NioUserTaskActivity.class, taskIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Next stays disabled until a gender is chosen.
        assertFalse(task.findViewById(R.id.account_update_next).isEnabled());
        task.findViewById(R.id.rb_woman).performClick();
        task.findViewById(R.id.account_update_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The nickname given at registration is carried into the next step.
        assertEquals("Ada", ((TextView) task.findViewById(R.id.login_update_user_message_nickname_edit)).getText().toString());
        assertFalse("no avatar yet", task.findViewById(R.id.account_update_next).isEnabled());
        // the avatar from the camera: its answer reaches the step through the task screen, then is cropped
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With camera and storage permissions granted, tapping the avatar opens a popup window,
        // and its take-photo item starts the camera for a result.
        task.findViewById(R.id.login_update_user_message_header_image_edit).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_take_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(task).getNextStartedActivityForResult();
        android.net.Uri output = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // No camera runs, so the test writes a 600 by 300 PNG where the photo is expected: the
        // head folder under the cache directory, with the file name taken from the last segment of
        // the EXTRA_OUTPUT URI.
        java.io.File picture = new java.io.File(new java.io.File(task.getCacheDir(), "head"), output.getLastPathSegment());
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(600, 300, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // RESULT_OK with no data makes the task screen read that file and start the crop screen
        // for a result.
        shadowOf(task).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(task).getNextStartedActivityForResult();
        ClipActivity clip = Robolectric.buildActivity(ClipActivity.class, crop.intent).setup().get();
        clip.findViewById(R.id.clip_done).performClick();
        // Done writes the cropped picture and returns its path in head_path_over.
        String clipped = shadowOf(clip).getResultIntent().getStringExtra("head_path_over");
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(clipped, bounds);
        // Decoding only the bounds is enough here: a 600 by 300 picture cut to its centre square
        // gives 300 by 300.
        assertEquals("the centre square", 300, bounds.outWidth);
        assertEquals(300, bounds.outHeight);
        // Passing the crop result back enables next, since the avatar was the last missing field.
        shadowOf(task).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(clip).getResultIntent());
        assertTrue(task.findViewById(R.id.account_update_next).isEnabled());
        task.findViewById(R.id.account_update_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the cropped picture went up and the profile holds the url it is served at
        String head = LoginHttpCore.getProfile().blockingFirst().get("head_image_url").getAsString();
        // The address in head_image_url must serve exactly as many bytes as the cropped file
        // holds, which shows the upload reached the server intact in size.
        try (okhttp3.Response served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(head).build()).execute()) {
            assertEquals(new java.io.File(clipped).length(), served.body().bytes().length);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // the car's city
        ((android.view.ViewGroup) task.findViewById(R.id.car_city_group)).getChildAt(2).performClick();
        // The city choice, third child of the group, lets the step advance.
        task.findViewById(R.id.account_update_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // hobbies: one at least
        task.findViewById(R.id.account_update_next).performClick();
        assertEquals(task.getString(R.string.account_hobby_required), ShadowToast.getTextOfLatestToast());
        ((android.view.ViewGroup) task.findViewById(R.id.hobby_list)).getChildAt(1).performClick();
        task.findViewById(R.id.account_update_next).performClick();
        // Choosing a hobby lets the last step finish the task screen.
        assertTrue(task.isFinishing());

        // then names its inviter
        Intent invite = shadowOf(task).getNextStartedActivity();
        // The task screen starts the inviter screen as it finishes.
        AccountAddInviterActivity inviter = Robolectric.buildActivity(AccountAddInviterActivity.class, invite).setup().get();
        EditText inviterMobile = inviter.findViewById(R.id.inviter_mobile_edit);
        inviterMobile.setText("13700000000");
        inviter.findViewById(R.id.inviter_find_button).performClick();
        // A number with no account yields a toast and no inviter.
        assertEquals("no user has this number", ShadowToast.getTextOfLatestToast());
        inviterMobile.setText("13800000001");
        inviter.findViewById(R.id.inviter_find_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Evan", ((TextView) inviter.findViewById(R.id.inviter_name)).getText().toString());
        // The found user's mobile is shown masked, keeping the first three and last four digits,
        // so 13800000001 appears as 138****0001.
        assertEquals("138****0001", ((TextView) inviter.findViewById(R.id.inviter_mobile)).getText().toString());
        // the answer asks for a captcha: cancelled, the inviter stays to confirm; passed, it is named
        inviter.findViewById(R.id.inviter_confirm_button).performClick();
        // Confirming brings up a captcha; the negative button cancels it and leaves the screen
        // open for another try.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(inviter.isFinishing());
        inviter.findViewById(R.id.inviter_confirm_button).performClick();
        // Passing the captcha names the inviter and finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(inviter.isFinishing());
        // The server refuses to name a second inviter for the same account.
        LoginHttpCore.confirmInviter(inviter, "100001").test().assertErrorMessage("an inviter is already named");

        // Delivering the registration result to the launcher ends the whole login.
        shadowOf(activity).receiveResult(register.intent, Activity.RESULT_OK, new Intent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countryCodePickedForThePhoneLogin() {
        LoginMainActivity activity = launch();
        activity.findViewById(R.id.other_login).performClick();
        TextView code = activity.findViewById(R.id.login_main_country_code);
        assertEquals("+86", code.getText().toString());
        code.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        LoginCountryCodeSelectActivity picker = Robolectric.buildActivity(LoginCountryCodeSelectActivity.class, pick.intent).setup().get();
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.area_code_list);
        list.measure(0, 0);
        // Laid out at 480 by 2000 so the fifth row, at position 4, has a view holder; without
        // layout, findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertTrue(picker.isFinishing());
        // The picker's result code and data are passed on to the launcher as the framework would
        // pass them.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("+65", code.getText().toString());
        // a Singapore number has 8 digits; it is sent with its code
        ((EditText) activity.findViewById(R.id.login_main_phone_edit)).setText("81234567");
        // Eight digits are enough to enable next once +65 is chosen.
        assertTrue(activity.findViewById(R.id.login_main_next_button).isEnabled());
        activity.findViewById(R.id.login_main_next_button).performClick();
        // The server stores this code under the number with its country code in front, while +86
        // numbers elsewhere in these tests are stored without one.
        assertNotNull(AccountHandler.lastSmsCode("+6581234567"));
    }

    @Test
    public void oneTapLoginNeedsAgreementThenUsesCarrierToken() {
        LoginMainActivity activity = launch();
        LoginQuickBindFragment fragment = (LoginQuickBindFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.login_main_quick_bind_container);
        assertNotNull(fragment);
        // the carrier's number, as a phone with a SIM reports it
        fragment.onQuickBindInfoResult(1022, "{\"number\":\"138****0002\",\"protocolName\":\"Carrier terms\"}");
        // The 1022 answer with a masked number enables the one-tap button and shows the number
        // after +86.
        TextView login = activity.findViewById(R.id.login_main_login_button);
        assertTrue(login.isEnabled());
        assertEquals("+86 138****0002", ((TextView) activity.findViewById(R.id.login_main_login_phone_edit)).getText().toString());
        login.performClick();
        // Without the agreement ticked, the tap only shows a toast.
        assertEquals(activity.getString(R.string.account_agree_privacy_agreement), ShadowToast.getTextOfLatestToast());
        // No SMS code was requested for that number either.
        assertNull(AccountHandler.lastSmsCode("13800000002"));

        activity.findViewById(R.id.login_policy_check).performClick();
        // A 1000 answer carries the carrier token; the server resolves it to a number with no
        // account, so registration starts with that number and policy version 3.
        fragment.onTokenResult(1000, "{\"token\":\"carrier-token-1\"}");
        ShadowActivity.IntentForResult register = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NioUserRegisterActivity.class.getName(), register.intent.getComponent().getClassName());
        assertEquals("13800000002", register.intent.getStringExtra("phone"));
        assertEquals(3, register.intent.getIntExtra("policy_version", 0));
    }

    @Test
    public void unreadableCarrierTokenEndsTheWaitWithTheFailureTip() {
        LoginMainActivity activity = launch();
        LoginQuickBindFragment fragment = (LoginQuickBindFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.login_main_quick_bind_container);
        fragment.onQuickBindInfoResult(1022, "{\"number\":\"138****0002\",\"protocolName\":\"Carrier terms\"}");
        activity.findViewById(R.id.login_policy_check).performClick();
        // the wait shown while the carrier is asked for the token
        fragment.showProgress();
        // Cleared so the toast checked below can come only from the token failure.
        ShadowToast.reset();
        // Malformed JSON inside a 1000 answer must still close the wait dialog and show the
        // failure tip.
        fragment.onTokenResult(1000, "{\"token\":");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.account_quick_bind_failed_tips), ShadowToast.getTextOfLatestToast());
    }
}
