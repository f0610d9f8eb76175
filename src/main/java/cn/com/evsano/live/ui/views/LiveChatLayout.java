/*
 * Puts one LiveMessageView inside a ScrollView, so the chat lines added to messageView scroll once
 * they outgrow the tab.
 */
package cn.com.evsano.live.ui.views;

import android.content.Context;
import android.widget.ScrollView;

/** The chat tab: the messages, scrolling. */
public class LiveChatLayout extends ScrollView {
    public final LiveMessageView messageView;

    public LiveChatLayout(Context context) {
        super(context);
        messageView = new LiveMessageView(context);
        addView(messageView);
    }
}
