/*
 * Tests the list of third-party bindings against the in-process back end, with a logged-in user
 * and synchronous schedulers. Rows are found by their title text, and each row's switch shows
 * whether that service is bound. Turning a bound switch off opens a dialog: Cancel leaves it on,
 * while Unbind asks the server, after which the list is laid out again to read the refreshed rows.
 * Turning an unbound switch on starts that service's authorization, either through its app, which
 * is absent here and produces a toast, or through the JD page activity.
 */
package cn.com.evsano.account.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.account.R;
import cn.com.evsano.account.login.LoginInnerInfoHelper;
import cn.com.evsano.account.login.action.jd.JDAuthWebViewActivity;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.server.AccountHandler;
import cn.com.evsano.server.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The binding switches follow the server; switching one off asks, then unbinds it. */
@RunWith(RobolectricTestRunner.class)
public class LoginBindMainActivityTest {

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

    /**
     * Scans only the rows currently attached to the list, so it relies on list() having laid out
     * enough height for all of them; a title that is not found fails the test with AssertionError.
     */
    private static Switch row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            // contentEquals compares against the CharSequence itself, which may be styled text
            // rather than a String.
            if (title.contentEquals(((TextView) item.findViewById(R.id.bind_title)).getText())) {
                return item.findViewById(R.id.bind_switch);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Finds the button by its label anywhere in the dialog's view tree; when find returns null,
     * performClick throws NullPointerException.
     */
    private static void clickDialogButton(Dialog dialog, String text) {
        View button = find(dialog.getWindow().getDecorView(), text);
        button.performClick();
    }

    /**
     * Depth-first search that returns the first Button whose text equals the label, or null when
     * there is none.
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

    private static RecyclerView list(LoginBindMainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.login_bind_list);
        // No layout pass happens here by itself, so measuring the list and laying it out at 1080
        // by 1920 makes the adapter create its row views; without this step getChildCount stays
        // zero.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void switchingOffAsksThenUnbinds() {
        Application app = RuntimeEnvironment.getApplication();
        // The account manager starts the settings screen; its intent is taken from the shadow
        // application and used to build the activity.
        AccountManager.getInstance().openAccountSettings(app);
        LoginBindMainActivity activity = Robolectric.buildActivity(LoginBindMainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = list(activity);
        assertTrue(row(list, "WeChat").isChecked());
        assertTrue(row(list, "Weibo").isChecked());
        assertFalse(row(list, "JD").isChecked());

        // Tapping a bound row opens the unbind question instead of unbinding at once.
        row(list, "Weibo").performClick();
        clickDialogButton(ShadowDialog.getLatestDialog(), "Cancel");
        // Laid out again because the rows may be rebound after the dialog closes.
        assertTrue(row(list(activity), "Weibo").isChecked());

        row(list, "WeChat").performClick();
        // The switch stays on while the dialog is open; only the Unbind answer turns it off.
        assertTrue(row(list, "WeChat").isChecked());
        clickDialogButton(ShadowDialog.getLatestDialog(), "Unbind");
        list = list(activity);
        assertFalse(row(list, "WeChat").isChecked());
        assertTrue(row(list, "Weibo").isChecked());
        // Of the two accounts bound at the start, one remains on the server.
        assertEquals(1, LoginHttpCore.getThirdBinds().blockingFirst().size());
    }

    @Test
    public void switchingOnAuthorizesInTheAccountsAppOrPage() {
        LoginBindMainActivity activity = Robolectric.buildActivity(LoginBindMainActivity.class).setup().get();
        RecyclerView list = list(activity);
        row(list, "WeChat").performClick();
        clickDialogButton(ShadowDialog.getLatestDialog(), "Unbind");
        list = list(activity);
        // WeChat is not installed in the test environment, so turning it on shows a toast and the
        // switch stays off.
        row(list, "WeChat").performClick();
        assertEquals(activity.getString(R.string.account_wechat_not_installed), ShadowToast.getTextOfLatestToast());
        assertFalse(row(list, "WeChat").isChecked());

        row(list, "JD").performClick();
        // JD authorizes through its web page, which is started for a result so the outcome comes
        // back to this screen.
        assertEquals(JDAuthWebViewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
