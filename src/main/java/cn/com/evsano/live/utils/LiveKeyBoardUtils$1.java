/*
 * Compares the decor view's visible display frame with the root view's height on every global
 * layout pass. The shown field keeps the last reported state, so repeated layouts with the same
 * result stay silent. It starts false, so a keyboard that is closed at the first layout is never
 * reported.
 */
package cn.com.evsano.live.utils;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the window's visible height: when more than a quarter of the screen is covered the
 * keyboard is open; each change is told once.
 */
class LiveKeyBoardUtils$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final LiveKeyBoardUtils utils;
    final View decorView;
    final LiveKeyBoardUtils$OnKeyBoardListener listener;
    private boolean shown;

    LiveKeyBoardUtils$1(LiveKeyBoardUtils utils, View decorView, LiveKeyBoardUtils$OnKeyBoardListener listener) {
        this.utils = utils;
        this.decorView = decorView;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int height = decorView.getRootView().getHeight();
        int covered = height - visible.bottom;
        // Example: a root height of 2000 gives a threshold of 500. A visible bottom of 1200 means
        // 800 covered, which counts as open; a bottom of 1900 means 100 covered, which stays
        // closed.
        boolean open = covered > height / 4;
        if (open != shown) {
            shown = open;
            Log.d(LiveKeyBoardUtils.access$2600(), "keyboard " + (open ? "shown " + covered : "hidden"));
            if (listener != null) {
                if (open) {
                    listener.onKeyBoardShow(covered);
                } else {
                    listener.onKeyBoardHide();
                }
            }
        }
    }
}
