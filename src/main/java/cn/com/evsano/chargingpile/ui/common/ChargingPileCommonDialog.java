/*
 * Builds a message-only variant of CommonAlertDialog. The constructor hides the title and the
 * negative button and centres the message. The Builder collects texts and listeners and applies
 * them all in create(). Because the constructor is package-private, code outside this package gets
 * these dialogs only from the Builder.
 */
package cn.com.evsano.chargingpile.ui.common;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;

/** The charging screens' notice dialog: the app's alert with a message and one confirming button. */
public class ChargingPileCommonDialog extends CommonAlertDialog {

    ChargingPileCommonDialog(Context context) {
        super(context);
        titleView.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);
        messageView.setGravity(Gravity.CENTER);
    }

    public static class Builder {
        private final Context context;
        private CharSequence message;
        private int positiveTextId;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * A non-zero string resource id set here wins over text from the CharSequence overload,
         * whichever of the two was called last.
         */
        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            this.positiveTextId = textId;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public ChargingPileCommonDialog create() {
            ChargingPileCommonDialog dialog = new ChargingPileCommonDialog(context);
            dialog.messageView.setText(message);
            // With neither a resource id nor a text, the positive button keeps the label it
            // already had.
            if (positiveTextId != 0) {
                dialog.positiveButton.setText(positiveTextId);
            } else if (positiveText != null) {
                dialog.positiveButton.setText(positiveText);
            }
            // The negative button appears only when a listener is given; a text without a listener
            // leaves it hidden. The listener is called without dismissing, so it must close the
            // dialog itself.
            if (negativeListener != null) {
                dialog.negativeButton.setVisibility(View.VISIBLE);
                dialog.negativeButton.setText(negativeText);
                dialog.negativeButton.setOnClickListener(v -> negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            }
            // Without a positive listener the button just dismisses. With one, the listener
            // decides whether the dialog closes.
            dialog.positiveButton.setOnClickListener(v -> {
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dialog.dismiss();
                }
            });
            return dialog;
        }
    }
}
