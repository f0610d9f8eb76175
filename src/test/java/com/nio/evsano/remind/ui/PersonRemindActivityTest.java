/*
 * Opens the personal reminder screen by its link against a back end and walks its reminder
 * dialogs: it marks the first reminder done, then opens the chat the second one points to. setUp
 * swaps the Rx io and main-thread schedulers for trampoline, and tearDown resets them, so the
 * screen's requests complete on the test thread. open and click idle the main looper so that
 * dialogs and their results are in place before each check.
 */
package com.nio.evsano.remind.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.evsano.im.session.ChatActivity;
import cn.com.evsano.server.BackendServer;
import com.nio.evsano.remind.R;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class PersonRemindActivityTest {

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
        // Resetting restores the default schedulers so that later tests are unaffected.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static PersonRemindActivity open() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://remind/person"));
        PersonRemindActivity screen = Robolectric.buildActivity(PersonRemindActivity.class, intent).setup().get();
        // The dialog is shown through a fragment transaction, which runs once the main looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static DialogFragment shown(PersonRemindActivity screen) {
        // The current reminder is the dialog fragment under this tag, or null if none is shown.
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PersonRemindDialog");
    }

    private static void click(DialogFragment dialog, String label) {
        ViewGroup actions = dialog.requireView().findViewById(R.id.remind_actions);
        for (int i = 0; i < actions.getChildCount(); i++) {
            // Matches a button by its label text among the action row's children; a missing label
            // fails the test.
            if (label.contentEquals(((TextView) actions.getChildAt(i)).getText())) {
                actions.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    @Test
    public void doneReminderIsReportedAndTheNextOneOpensItsChat() {
        PersonRemindActivity screen = open();
        DialogFragment first = shown(screen);
        assertEquals("Service due", ((TextView) first.requireView().findViewById(R.id.remind_title)).getText().toString());
        // Done reports the first reminder to the back end and brings up the next one in its place.
        click(first, "Done");

        DialogFragment second = shown(screen);
        assertEquals("Club ride on Sunday", ((TextView) second.requireView().findViewById(R.id.remind_title)).getText().toString());
        // Chat opens ChatActivity for the reminder's session, id club-42 with type 2, and finishes
        // the reminder screen.
        click(second, "Chat");
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("club-42", chat.getStringExtra("session_id"));
        assertEquals(2, chat.getIntExtra("session_type", 0));
        assertTrue(screen.isFinishing());

        // The first reminder was marked done on the back end: only the second comes again.
        PersonRemindActivity again = open();
        assertEquals("Club ride on Sunday", ((TextView) shown(again).requireView().findViewById(R.id.remind_title)).getText().toString());
    }
}
