/*
 * Builds a simple alert in code. The constructor lays out a title, a message and two equal-width
 * buttons, and the Builder collects texts and listeners that create then copies onto a new dialog.
 * A view with empty or null text is hidden, so a dialog with no negative text shows one button.
 * Each button calls its listener with the dialog and the DialogInterface button constant, or
 * dismisses the dialog when no listener was set. Several Builder methods are other names for the
 * same setting.
 */
package cn.com.evsano.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's alert: a title, a message and up to two buttons, built with its Builder.
 */
public class CommonAlertDialog extends Dialog {

    public interface OnClickListener {
        void onClick(DialogInterface dialogInterface, int which);
    }

    protected TextView titleView;
    protected TextView messageView;
    protected Button negativeButton;
    protected Button positiveButton;

    protected CommonAlertDialog(Context context) {
        super(context);
        // 16 dp in pixels, truncated; for example, density 2.0 gives 32 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextColor(0xFF222222);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        messageView.setTextColor(0xFF555555);
        messageView.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        negativeButton = new Button(context);
        positiveButton = new Button(context);
        // Width 0 with weight 1 splits the row equally; when one button is gone, the other takes
        // the whole row.
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttons);
        setContentView(root);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence negativeText;
        private CharSequence positiveText;
        private OnClickListener negativeListener;
        private OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * The id must name a string resource; otherwise getString throws
         * Resources.NotFoundException.
         */
        public Builder setMessage(int messageId) {
            return setMessage(context.getString(messageId));
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * The label is read at once, so a later call to any negative-button setter that sets text
         * replaces it.
         */
        public Builder setNegativeButton(int textId, OnClickListener listener) {
            this.negativeText = context.getString(textId);
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, OnClickListener listener) {
            this.positiveText = context.getString(textId);
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(OnClickListener listener) {
            return setNegativeListener(listener);
        }

        public Builder setPositiveButton(OnClickListener listener) {
            return setPositiveListener(listener);
        }

        /** The cancel button, with its plain label unless one was set. */
        public Builder setNegativeListener(OnClickListener listener) {
            // The label is filled in only when none was set yet; setNegativeButton(textId, …)
            // called before this keeps its label, and called after it replaces the default.
            if (negativeText == null) {
                negativeText = "取消";
            }
            this.negativeListener = listener;
            return this;
        }

        /** The confirm button, with its plain label unless one was set. */
        public Builder setPositiveListener(OnClickListener listener) {
            // Same rule as the negative side: an earlier label from setPositiveButton with text is
            // kept.
            if (positiveText == null) {
                positiveText = "确定";
            }
            this.positiveListener = listener;
            return this;
        }

        public Builder setContent(int messageId) {
            return setMessage(messageId);
        }

        public Builder setContent(CharSequence message) {
            return setMessage(message);
        }

        public Builder setNegativeButtonListener(OnClickListener listener) {
            return setNegativeListener(listener);
        }

        /** One button only: confirm, with its plain label. */
        public Builder setSingleButtonListener(OnClickListener listener) {
            // This sets only the positive side; the dialog shows one button only while no negative
            // text has been set.
            return setPositiveListener(listener);
        }

        /** One button only, with the given label. */
        public Builder setSingleButton(int textId, OnClickListener listener) {
            return setPositiveButton(textId, listener);
        }

        public CommonAlertDialog build() {
            // Same as create: each call makes a new dialog.
            return create();
        }

        public CommonAlertDialog create() {
            // A fresh dialog on each call, so one builder can create several separate dialogs with
            // the same settings.
            CommonAlertDialog dialog = new CommonAlertDialog(context);
            bind(dialog.titleView, title);
            bind(dialog.messageView, message);
            bindButton(dialog, dialog.negativeButton, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            bindButton(dialog, dialog.positiveButton, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            return dialog;
        }

        private static void bind(TextView view, CharSequence text) {
            view.setText(text);
            // Empty or null text hides the view; with no title set, only the message and buttons
            // show.
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }

        private static void bindButton(CommonAlertDialog dialog, Button button, CharSequence text, OnClickListener listener, int which) {
            bind(button, text);
            // The text and listener are captured when create runs, so later builder changes do not
            // reach a dialog already created.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}
