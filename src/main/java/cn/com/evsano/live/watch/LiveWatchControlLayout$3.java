/*
 * When access$5800 gives nothing yet, access$4400 is given the hosting Activity's fragment
 * manager. Each click builds a new LiveChatInputDialog, hands it to access$4600, and shows it with
 * the tag live_chat_input.
 */
package cn.com.evsano.live.watch;

import android.app.Activity;
import android.view.View;

import cn.com.evsano.live.ui.views.LiveChatInputDialog;

/** The message button opens the chat input with the text not yet sent. */
class LiveWatchControlLayout$3 implements View.OnClickListener {
    final LiveWatchControlLayout layout;

    LiveWatchControlLayout$3(LiveWatchControlLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (LiveWatchControlLayout.access$5800(layout) == null) {
            // The cast requires the layout's context to be an Activity; any other context throws
            // ClassCastException.
            LiveWatchControlLayout.access$4400(layout, ((Activity) layout.getContext()).getFragmentManager());
        }
        LiveChatInputDialog dialog = LiveChatInputDialog.newInstance(LiveWatchControlLayout.access$5600(layout), layout,
                LiveWatchControlLayout.access$5300(layout));
        LiveWatchControlLayout.access$4600(layout, dialog);
        LiveWatchControlLayout.access$5700(layout).show(LiveWatchControlLayout.access$5800(layout), "live_chat_input");
    }
}
