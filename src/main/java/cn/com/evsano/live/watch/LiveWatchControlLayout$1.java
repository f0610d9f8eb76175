/*
 * Passes the value from access$5400 to the listener's onFullScreenClick, and does nothing while
 * access$5300 gives no listener.
 */
package cn.com.evsano.live.watch;

import android.view.View;

/** Full screen: the page turns the screen and sets the controls' state. */
class LiveWatchControlLayout$1 implements View.OnClickListener {
    final LiveWatchControlLayout layout;

    LiveWatchControlLayout$1(LiveWatchControlLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (LiveWatchControlLayout.access$5300(layout) != null) {
            LiveWatchControlLayout.access$5300(layout).onFullScreenClick(LiveWatchControlLayout.access$5400(layout));
        }
    }
}
