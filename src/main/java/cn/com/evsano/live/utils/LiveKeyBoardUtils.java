/*
 * Registers a global-layout listener on a decor view for a keyboard listener, and removes it again
 * later. The listener instance is kept in a field so that removal targets the same object that was
 * added.
 */
package cn.com.evsano.live.utils;

import android.view.View;
import android.view.ViewTreeObserver;

public class LiveKeyBoardUtils {
    private static String logTag = "LiveKeyBoardUtils";
    private final int checkDelay = 100;
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    static String access$2600() {
        return logTag;
    }

    /**
     * Removes whichever listener addKeyBoardListener stored last.
     */
    public void removeLayoutListener(View decorView) {
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }

    public void addKeyBoardListener(View decorView, LiveKeyBoardUtils$OnKeyBoardListener onKeyBoardListener) {
        // A null decor view is ignored, and any previously stored listener stays in the field.
        if (decorView != null) {
            this.layoutListener = new LiveKeyBoardUtils$1(this, decorView, onKeyBoardListener);
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        }
    }
}
