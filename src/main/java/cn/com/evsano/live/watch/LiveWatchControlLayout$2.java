/*
 * When access$5500 gives 1 it asks access$2600 for 0, otherwise for 1. The icon is redrawn, and
 * then the value access$2600 returned goes to onDanmuStateChanged.
 */
package cn.com.evsano.live.watch;

import android.view.View;

/** Bullet comments on or off. */
class LiveWatchControlLayout$2 implements View.OnClickListener {
    final LiveWatchControlLayout layout;

    LiveWatchControlLayout$2(LiveWatchControlLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        int state = LiveWatchControlLayout.access$2600(layout, LiveWatchControlLayout.access$5500(layout) == 1 ? 0 : 1);
        layout.updateDanmuIcon();
        if (LiveWatchControlLayout.access$5300(layout) != null) {
            LiveWatchControlLayout.access$5300(layout).onDanmuStateChanged(state);
        }
    }
}
