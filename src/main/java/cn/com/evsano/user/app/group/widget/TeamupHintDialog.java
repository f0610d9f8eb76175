/*
 * Shows a message with one confirm button; the message is set when onCreate inflates
 * dialog_teamup_hint.
 */
package cn.com.evsano.user.app.group.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import cn.com.evsano.im.R;

/** A one-button notice of the team trip (a setting another member changed, ...). */
public class TeamupHintDialog extends Dialog {

    /** Told when the notice is confirmed. */
    public abstract static class OnClickListener {
        public abstract void onConfirm(TeamupHintDialog dialog);
    }

    private final CharSequence message;
    private final OnClickListener listener;

    public TeamupHintDialog(Context context, CharSequence message, OnClickListener listener) {
        super(context);
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_teamup_hint);
        ((TextView) findViewById(R.id.tvHintMessage)).setText(message);
        // The dialog closes itself only when there is no listener. A listener receives the dialog
        // and must dismiss it if the dialog should close.
        findViewById(R.id.btnHintConfirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(this);
            } else {
                dismiss();
            }
        });
    }
}
