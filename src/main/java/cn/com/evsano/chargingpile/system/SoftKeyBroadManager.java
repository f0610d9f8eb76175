/*
 * The constructor registers the instance on the view's tree observer, so every layout pass calls
 * onGlobalLayout. onGlobalLayout compares the visible window frame's bottom with the root view's
 * height. isSoftKeyboardOpened keeps the last state, so listeners hear only a change of state and
 * not every layout pass. A listener added later is not told the current state.
 */
package cn.com.evsano.chargingpile.system;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells when the system keyboard opens or closes over a view: the view's visible height shrinking by
 * more than a fifth of the screen counts as the keyboard showing.
 */
public class SoftKeyBroadManager implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View activityRootView;
    private boolean isSoftKeyboardOpened;

    public SoftKeyBroadManager(View activityRootView) {
        this.activityRootView = activityRootView;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = activityRootView.getRootView().getHeight();
        // Gives the part of the root view below the visible frame. For a 2000 px root with
        // r.bottom 1200, heightDiff is 800, which is above 2000 / 5 = 400. The keyboard then
        // counts as open, and 800 is passed as its height.
        int heightDiff = screenHeight - r.bottom;
        // Integer division sets the threshold, and a difference exactly equal to it counts as
        // closed.
        if (!isSoftKeyboardOpened && heightDiff > screenHeight / 5) {
            isSoftKeyboardOpened = true;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff <= screenHeight / 5) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }
}
