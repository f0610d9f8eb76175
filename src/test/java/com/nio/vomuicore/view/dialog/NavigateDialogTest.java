/*
 * Tests the two-step NavigateDialog. Parameters are stored first, build() creates the underlying
 * dialog, and customLayout() fills it in and shows it. Calling show() before build() throws, and
 * build() on a finishing activity creates nothing. The tests read the dialog through its mDialog
 * field.
 */
package com.nio.vomuicore.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.vomuicore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The dialog builder: nothing reaches a dialog before build(); the button of the built dialog closes it. */
@RunWith(RobolectricTestRunner.class)
public class NavigateDialogTest {

    @Test
    public void builtDialogShowsContentAndClosesOnTap() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavigateDialog dialog = new NavigateDialog(activity);
        dialog.setParams("电池账单已更新", "好的");
        // show() before build() throws a NullPointerException whose message is exactly "dialog is
        // null!"; fail() makes a missing exception fail the test.
        try {
            dialog.show();
            fail("show before build");
        } catch (NullPointerException expected) {
            assertEquals("dialog is null!", expected.getMessage());
        }
        dialog.build();
        // After build(), customLayout() leaves the dialog showing with the stored content and
        // button text.
        dialog.customLayout();
        assertTrue(dialog.isShowing());
        TextView content = dialog.mDialog.findViewById(R.id.tv_navigate_content);
        assertEquals("电池账单已更新", content.getText().toString());
        TextView action = dialog.mDialog.findViewById(R.id.tv_navigate_action);
        assertEquals("好的", action.getText().toString());
        // Tapping the action button dismisses the dialog once the looper has run.
        action.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void finishingActivityGetsNoDialog() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The activity is finished before the dialog is made, so build() leaves mDialog null.
        controller.get().finish();
        NavigateDialog dialog = new NavigateDialog(controller.get());
        dialog.build();
        assertNull(dialog.mDialog);
    }
}
