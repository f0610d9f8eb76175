/*
 * Builds a CommonAlertDialog with its title hidden. The Builder gathers the message and the right
 * button, and create sets them on the inherited views. The cancel button always dismisses the
 * dialog; the right button calls its listener with BUTTON_POSITIVE and does not dismiss by itself.
 */
package cn.com.evsano.im.common.ui.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;

/**
 * The chat module's alert: a message and a right (confirm) button beside a cancel button; the
 * message's gravity is set after it is made.
 */
public class ChatAlertDialog extends CommonAlertDialog {

    /**
     * Package-private, so code outside this package gets dialogs only through the Builder.
     */
    ChatAlertDialog(Context context) {
        super(context);
        titleView.setVisibility(View.GONE);
    }

    /**
     * Returns the dialog so the call can be chained after create, e.g.
     * builder.create().setContentGravity(Gravity.CENTER).
     */
    public ChatAlertDialog setContentGravity(int gravity) {
        messageView.setGravity(gravity);
        return this;
    }

    public static class Builder {
        private final Context context;
        private CharSequence content;
        private int rightTextId;
        private DialogInterface.OnClickListener rightListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setRightButton(int textId, DialogInterface.OnClickListener listener) {
            this.rightTextId = textId;
            this.rightListener = listener;
            return this;
        }

        /**
         * Reads the fields set so far, so setContent and setRightButton are to be called first;
         * later changes to the Builder do not reach a dialog already made.
         */
        public ChatAlertDialog create() {
            ChatAlertDialog dialog = new ChatAlertDialog(context);
            dialog.messageView.setText(content);
            dialog.negativeButton.setText(android.R.string.cancel);
            dialog.negativeButton.setOnClickListener(v -> dialog.dismiss());
            dialog.positiveButton.setText(rightTextId);
            // The listener decides whether the dialog closes.
            dialog.positiveButton.setOnClickListener(v -> rightListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            return dialog;
        }
    }
}
