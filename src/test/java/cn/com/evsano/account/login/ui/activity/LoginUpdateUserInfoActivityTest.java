/*
 * Exercises the profile editor against a local backend that is started fresh for every test and
 * signed in as one account. setUp routes RxJava's io and main-thread schedulers to trampoline, so
 * each click's network round trip and UI update finish before the next assertion runs. The first
 * test walks the album pick, the crop and the region pick, then saves and reads the stored profile
 * back from the server. The second test checks that a nickname change shows a confirmation dialog,
 * that the field is locked on the next visit, and that unsaved edits raise a dialog on back. The
 * helpers find dialog buttons by their text and press the navigation bar's text option to save.
 */
package cn.com.evsano.account.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import cn.com.evsano.account.R;
import cn.com.evsano.account.area.ui.AreaSelectActivity;
import cn.com.evsano.account.login.LoginInnerInfoHelper;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.server.AccountHandler;
import cn.com.evsano.server.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The profile editor: loads the profile, saves the changes (a picked avatar goes up first, a picked region
 * comes back through the screen); a nickname change is confirmed first.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginUpdateUserInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        // Trampoline runs io work on the calling thread at once, so the blocking calls below and
        // every later click complete before the next line.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The server has to be running before the SMS and login calls that follow.
        BackendServer.start();
        // A code must be sent before login, because login reads back the code that AccountHandler
        // recorded for this number.
        LoginHttpCore.sendSmsCode("13800000001").blockingSubscribe();
        // Saving the login result lets the activity load and save the profile as this account.
        LoginInnerInfoHelper.saveLoginInfo(LoginHttpCore.login("13800000001", AccountHandler.lastSmsCode("13800000001")).blockingFirst());
    }

    @After
    public void tearDown() throws Exception {
        // Stopping the server and resetting both plugin hooks returns later test classes to the
        // default schedulers.
        BackendServer.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Looks in the dialog's decor view tree for the Button whose text matches, and clicks it; if
     * no Button matches, the test fails with the text as the message.
     */
    private static void clickButton(Dialog dialog, String text) {
        View button = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, button);
        button.performClick();
    }

    /**
     * Depth-first search that returns the first match in child order, or null. contentEquals
     * compares any CharSequence, so styled button text still matches.
     */
    private static View find(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The save action is the navigation bar's optTextView, not a Button in the layout.
     */
    private static void save(Activity activity) {
        ((CommonNavigationBarView) activity.findViewById(R.id.navigation_bar)).optTextView.performClick();
    }

    @Test
    public void savesTheProfileAndCloses() throws Exception {
        // setup() runs create, start and resume, and with trampolined schedulers the profile has
        // already loaded, so the nickname field shows the server's "Evan".
        LoginUpdateUserInfoActivity activity = Robolectric.buildActivity(LoginUpdateUserInfoActivity.class).setup().get();
        assertEquals("Evan", ((EditText) activity.findViewById(R.id.login_update_nickname)).getText().toString());
        activity.findViewById(R.id.login_update_gender_female).performClick();
        ((EditText) activity.findViewById(R.id.login_update_intro)).setText("Weekend road trips");
        // an album picture (cropped) and a picked region reach the editor through its screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Tapping the avatar opens a popup window, and its album entry starts the picker for a
        // result.
        activity.findViewById(R.id.login_update_head_image).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_album).performClick();
        // The album request is captured so its result can be delivered back under the matching
        // request.
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        // A real 400x200 PNG in the cache directory gives the crop screen a file it can decode.
        File picture = new File(activity.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album result carries the picture as a file Uri in its data field.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Receiving the album result makes the editor start the crop screen for a result, and that
        // request is captured next.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // The crop screen is built from the editor's own request intent, so it gets exactly the
        // extras the editor sent.
        ClipActivity clip = Robolectric.buildActivity(ClipActivity.class, crop.intent).setup().get();
        clip.findViewById(R.id.clip_done).performClick();
        // The crop screen's result intent is passed back unchanged. Its "head_path_over" extra is
        // read again at the end.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(clip).getResultIntent());
        // Tapping the region field starts the area picker for a result.
        activity.findViewById(R.id.login_update_region).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // In AreaSelectActivity the list is the first child of the content view. Clicking position
        // 1 picks the entry the next assertion expects to be "Beijing".
        AreaSelectActivity areas = Robolectric.buildActivity(AreaSelectActivity.class, picker.intent).setup().get();
        ((ListView) ((ViewGroup) areas.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 1, 1);
        // The picker's own result code and intent are forwarded, so the editor handles whatever
        // the picker set.
        shadowOf(activity).receiveResult(picker.intent, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        assertEquals("Beijing", ((TextView) activity.findViewById(R.id.login_update_region)).getText().toString());
        // With no nickname change, saving runs straight through without a dialog. The avatar
        // upload and the profile save both finish inside this click.
        save(activity);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The profile is read back from the server, not from the screen, so these checks prove
        // what was stored.
        JsonObject profile = LoginHttpCore.getProfile().blockingFirst();
        assertEquals("female", profile.get("gender").getAsString());
        assertEquals("Weekend road trips", profile.get("intro").getAsString());
        assertEquals("Evan", profile.get("nickname").getAsString());
        assertEquals("Beijing", profile.get("region").getAsString());
        // the avatar saved is the url the cropped picture went up to, not its path on the phone
        String clipped = shadowOf(clip).getResultIntent().getStringExtra("head_path_over");
        // Downloads the stored head_image_url and compares its byte count with the cropped file.
        // Matching lengths show that the cropped bytes were uploaded.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(profile.get("head_image_url").getAsString()).build()).execute()) {
            assertEquals(new File(clipped).length(), served.body().bytes().length);
        }
    }

    @Test
    public void nicknameChangeIsConfirmedOnceInHalfAYearAndEditsAskBeforeLeaving() {
        // Only the nickname changes here, so the confirmation comes from that change alone.
        LoginUpdateUserInfoActivity activity = Robolectric.buildActivity(LoginUpdateUserInfoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_update_nickname)).setText("Evan the Driver");
        // Saving a new nickname shows a confirmation dialog instead of finishing.
        save(activity);
        assertFalse(activity.isFinishing());
        // The confirm button is found by the text of login_update_user_message_cancel_edit_ok.
        // Pressing it saves and closes the screen.
        clickButton(ShadowDialog.getLatestDialog(), activity.getString(R.string.login_update_user_message_cancel_edit_ok));
        assertTrue(activity.isFinishing());
        assertEquals("Evan the Driver", LoginHttpCore.getProfile().blockingFirst().get("nickname").getAsString());

        // A fresh editor opened after the change comes up with the nickname field disabled.
        LoginUpdateUserInfoActivity again = Robolectric.buildActivity(LoginUpdateUserInfoActivity.class).setup().get();
        assertFalse(again.findViewById(R.id.login_update_nickname).isEnabled());
        ((EditText) again.findViewById(R.id.login_update_intro)).setText("changed");
        // Back with an unsaved intro edit raises a dialog instead of leaving, and the same string
        // labels its confirm button.
        again.onBackPressed();
        assertFalse(again.isFinishing());
        clickButton(ShadowDialog.getLatestDialog(), again.getString(R.string.login_update_user_message_cancel_edit_ok));
        assertTrue(again.isFinishing());
    }
}
