package cn.com.evsano.chargingpile.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The charging screens' notice dialog: a message and one confirming button. */
public class ChargingPileCommonDialog extends Dialog {

    TextView messageView;
    Button positiveButton;

    ChargingPileCommonDialog(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(pad, pad, pad, pad);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, 0, 0, pad);
        positiveButton = new Button(context);
        root.addView(messageView);
        root.addView(positiveButton);
        setContentView(root);
    }

    public static class Builder {
        private final Context context;
        private CharSequence message;
        private int positiveTextId;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            this.positiveTextId = textId;
            this.positiveListener = listener;
            return this;
        }

        public ChargingPileCommonDialog create() {
            ChargingPileCommonDialog dialog = new ChargingPileCommonDialog(context);
            dialog.messageView.setText(message);
            if (positiveTextId != 0) {
                dialog.positiveButton.setText(positiveTextId);
            }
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
