/*
 * Walks the PIN-change screen end to end against the back end that BackendServer runs. open()
 * starts the screen the way the app does: it calls PinManager.modifyPin on a host activity and
 * launches the intent that call queued. typePin stands in for the PIN keypad by setting text on
 * its input. Rx io and main-thread work is moved onto the trampoline scheduler, so each request
 * and its UI update finish inside the click that caused them. PinHandler is read to learn the SMS
 * code sent and the PIN stored.
 */
package cn.com.evsano.pinguarder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.pinguarder.security.ui.ModifyPinActivity;
import cn.com.evsano.server.BackendServer;
import cn.com.evsano.server.PinHandler;

@RunWith(RobolectricTestRunner.class)
public class ModifyPinActivityTest {

    @Before
    public void setUp() throws Exception {
        // Trampoline runs scheduled work at once on the calling thread; without it, the assertions
        // after each click would run before the responses arrive.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
        // The schedulers are reset after the server stops, so later tests get the default
        // schedulers back.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static ModifyPinActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PinManager.modifyPin(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ModifyPinActivity screen = Robolectric.buildActivity(ModifyPinActivity.class, intent).setup().get();
        // The main looper is idled once after setup, so work the screen posts while starting has
        // run before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void typePin(ModifyPinActivity screen, String pin) {
        ((EditText) screen.findViewById(R.id.inputViewInterface)).setText(pin);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void smsCodeThenNewPinTwiceChangesThePin() {
        ModifyPinActivity screen = open();
        // The user's number is shown masked, keeping the first three and last four digits.
        assertEquals("138****5678", ((TextView) screen.findViewById(R.id.userMobileTxt)).getText().toString());
        View next = screen.findViewById(R.id.nextStepBtn);
        // Next stays unclickable until a code or a document number is entered.
        assertFalse(next.isClickable());

        screen.findViewById(R.id.getVcodeBtn).performClick();
        assertEquals(screen.getString(R.string.pinguarder_code_sent), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.inputVcodeEdt)).setText(PinHandler.lastSmsCode());
        assertTrue(next.isClickable());
        next.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.inputPwdView).getVisibility());

        // The same PIN is typed twice: the first entry moves the input to its confirm prompt, and
        // the second stores the PIN and finishes the screen.
        typePin(screen, "123456");
        assertEquals(screen.getString(R.string.pinguarder_confirm_pin),
                ((TextView) screen.findViewById(R.id.inputPwdView).findViewById(R.id.inputViewTip)).getText().toString());
        typePin(screen, "123456");
        assertTrue(PinHandler.isPin("123456"));
        assertEquals(screen.getString(R.string.pinguarder_pin_modified), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongCodeStaysAndDocumentModeEnablesNextAndMismatchKeepsNoPin() {
        ModifyPinActivity screen = open();
        screen.findViewById(R.id.getVcodeBtn).performClick();
        ((EditText) screen.findViewById(R.id.inputVcodeEdt)).setText("0000");
        // A code that differs from the one sent keeps the PIN input hidden.
        screen.findViewById(R.id.nextStepBtn).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.inputPwdView).getVisibility());

        screen.findViewById(R.id.switchVerifyType).performClick();
        View next = screen.findViewById(R.id.nextStepBtn);
        ((EditText) screen.findViewById(R.id.inputIdCodeEdt)).setText("");
        // After switching to document verification, empty text leaves next unclickable and a
        // filled-in number makes it clickable.
        assertFalse(next.isClickable());
        ((EditText) screen.findViewById(R.id.inputIdCodeEdt)).setText("110101199001011234");
        assertTrue(next.isClickable());
        next.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.inputPwdView).getVisibility());

        // Two different PINs give the mismatch tip, store neither PIN and leave the screen open.
        typePin(screen, "111111");
        typePin(screen, "222222");
        assertEquals(screen.getString(R.string.pinguarder_pin_mismatch),
                ((TextView) screen.findViewById(R.id.inputPwdView).findViewById(R.id.inputViewTip)).getText().toString());
        assertFalse(PinHandler.isPin("222222"));
        assertFalse(screen.isFinishing());
    }
}
