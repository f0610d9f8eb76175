/*
 * Appends each chat message as a new TextView line in a vertical LinearLayout. Lines are never
 * removed here, so the view grows with every message.
 */
package cn.com.evsano.live.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The live chat's messages, one line each: "sender: text". */
public class LiveMessageView extends LinearLayout {
    public LiveMessageView(Context context) {
        this(context, null);
    }

    public LiveMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setEnabled(false);
    }

    public void addMessage(String sender, String text) {
        TextView line = new TextView(getContext());
        line.setTextColor(0xFF333333);
        line.setPadding(0, 6, 0, 6);
        // A null sender or text prints as "null" through the string concatenation.
        line.setText(sender + ": " + text);
        addView(line);
    }
}
