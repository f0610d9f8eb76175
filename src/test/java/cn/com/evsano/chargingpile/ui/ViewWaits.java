/*
 * Gives the tests a polling wait that alternates short sleeps with draining the main looper, and a
 * depth-first search of a view tree for a text view holding given text.
 */
package cn.com.evsano.chargingpile.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/** The charging-pile tests' wait for the main looper and their look-up of a view by its text. */
public final class ViewWaits {
    private ViewWaits() {
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 250 times at 20 ms, about five seconds. The sleep lets background threads
        // deliver, and idling the looper runs what they posted. The assert after the loop fails
        // the test if the condition never held.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    public static View findText(View view, String text) {
        // contentEquals compares characters with any CharSequence, so styled text matches too; the
        // first match in depth-first order wins, and null means no match anywhere below the view.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
