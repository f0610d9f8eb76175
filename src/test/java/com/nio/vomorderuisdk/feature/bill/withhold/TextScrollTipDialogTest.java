/*
 * Builds a TextScrollTipDialog through its Kotlin companion on a plain activity and shows it. The
 * content and button must show the given texts, and back must leave the dialog showing. The
 * confirm button must call the right-click listener exactly once.
 */
package com.nio.vomorderuisdk.feature.bill.withhold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.nio.vomuicore.view.dialog.CommonAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scrolling tip: texts shown, the button reaches the listener, back does not close it. */
@RunWith(RobolectricTestRunner.class)
public class TextScrollTipDialogTest {

    @Test
    public void showsTheTipAndConfirms() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array gives the anonymous listener a counter it can change.
        int[] clicks = {0};
        TextScrollTipDialog dialog = TextScrollTipDialog.Companion.build(activity, "提示", "很长的说明", "知道了",
                new CommonAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        clicks[0]++;
                    }
                });
        dialog.show();
        assertEquals("很长的说明", dialog.tvContent.getText().toString());
        assertEquals("知道了", dialog.btnConfirm.getText().toString());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.btnConfirm.performClick();
        assertEquals(1, clicks[0]);
        // A dialog built with a null listener must accept a confirm click without changing the
        // count.
        TextScrollTipDialog.Companion.build(activity, "t", "c", "b", null).btnConfirm.performClick();
        assertEquals(1, clicks[0]);
    }
}
