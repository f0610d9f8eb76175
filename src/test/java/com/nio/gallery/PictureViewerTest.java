/*
 * Opens the viewer on two paths at index 1 and deletes twice through the confirm dialog, checking
 * the path list in the result intent after each delete. confirmDelete ties the steps together: it
 * clicks delete, presses the dialog's OK by its text, then idles the main looper so the deletion
 * is applied before anything is read.
 */
package com.nio.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nio.gallery.ui.activity.PictureViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** The picture viewer: delete asks first and hands back the pictures left. */
@RunWith(RobolectricTestRunner.class)
public class PictureViewerTest {

    /**
     * Depth-first search for the first TextView whose text equals text. contentEquals compares any
     * CharSequence, so styled text matches too. It returns null when nothing matches.
     */
    private static View findByText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void confirmDelete(PictureViewerActivity screen) {
        screen.findViewById(R.id.gallery_picture_delete).performClick();
        // This is the most recent dialog shown, which is the confirm dialog the click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The button is found by its visible text, the platform ok string.
        findByText(dialog.getWindow().getDecorView(), screen.getString(android.R.string.ok)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteTakesTheShownPictureOutAfterConfirmingAndClosesWhenNoneIsLeft() {
        // Index 1 shows b.jpg first, so the first delete removes it and leaves a.jpg.
        Intent intent = PictureViewerActivity.intent(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg")), 1);
        PictureViewerActivity screen = Robolectric.buildActivity(PictureViewerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        confirmDelete(screen);
        assertEquals(Arrays.asList("/sdcard/a.jpg"),
                shadowOf(screen).getResultIntent().getStringArrayListExtra(PictureViewerActivity.EXTRA_PATHS));
        // Deleting the last picture finishes the screen and returns an empty list rather than no
        // list.
        confirmDelete(screen);
        assertTrue(screen.isFinishing());
        assertTrue(shadowOf(screen).getResultIntent().getStringArrayListExtra(PictureViewerActivity.EXTRA_PATHS).isEmpty());
    }
}
