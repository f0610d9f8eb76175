/*
 * A centred confirm dialog shown in a full-screen PopupWindow and configured through its Builder.
 * The constructor builds everything in code: a dimmed full-screen layer, a white panel 4/5 of the
 * screen wide holding the message text, and a row of up to two equal-width buttons. Ordinary
 * button listeners run after the window is dismissed. A listener set with setConfirmButton gets
 * the dialog as a DialogInterface with BUTTON_POSITIVE and must dismiss it itself. show() only
 * displays over an Activity that is not finishing.
 */
package com.nio.so.commonlib.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A centred confirm dialog over a dimmed screen: a message and one or two buttons. A button
 * dismisses the dialog, then runs its listener.
 */
public class CenterConfirmDialog extends PopupWindow implements DialogInterface {

    /**
     * Callback for the ordinary buttons. It runs after the dialog is dismissed and receives the
     * dialog.
     */
    public interface OnClickListener {
        void onClick(CenterConfirmDialog dialog);
    }

    /**
     * Used for all sizes and views, and show() checks it to find the Activity to show over.
     */
    private final Context context;
    private final TextView contentView;
    /**
     * Holds the buttons in the order they were added: negative first, then positive.
     */
    private final LinearLayout buttonBar;

    private CenterConfirmDialog(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        int pad = dp(20);
        FrameLayout dim = new FrameLayout(context);
        // Semi-transparent black over the whole window dims the screen behind the panel.
        dim.setBackgroundColor(0x99000000);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        contentView = new TextView(context);
        contentView.setTextColor(Color.parseColor("#040B29"));
        contentView.setPadding(pad, pad, pad, pad);
        contentView.setGravity(Gravity.CENTER);
        contentView.setText(builder.content);
        panel.addView(contentView);
        buttonBar = new LinearLayout(context);
        panel.addView(buttonBar);
        if (builder.negativeText != null) {
            // Added before the positive button, so with both buttons the negative one is on the
            // left at index 0.
            addButton(builder.negativeText, Color.parseColor("#8A8A8F"), builder.negative, null);
        }
        if (builder.positiveText != null) {
            // The confirm listener goes only to the positive button. When it is set, it replaces
            // the ordinary positive listener.
            addButton(builder.positiveText, Color.parseColor("#00BCBC"), builder.positive, builder.confirm);
        }
        // The panel is 4/5 of the screen width in pixels and as tall as its contents. For example,
        // 1080 px gives 864 px.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        dim.addView(panel, lp);
        setContentView(dim);
        // The window fills the screen so the dim layer covers everything around the panel.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A fully transparent background, so only the dim layer's colour shows.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private void addButton(String text, int color, OnClickListener listener, DialogInterface.OnClickListener confirm) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, dp(14), 0, dp(14));
        button.setOnClickListener(v -> {
            // This path does not dismiss. The listener decides whether to close the dialog by
            // calling dismiss or cancel on the interface it receives.
            if (confirm != null) {
                confirm.onClick(this, DialogInterface.BUTTON_POSITIVE);
                return;
            }
            // Dismissing first means a listener that opens another dialog is not covered by this
            // one.
            dismiss();
            if (listener != null) {
                listener.onClick(this);
            }
        });
        // Zero width with weight 1 splits the row equally between the buttons.
        buttonBar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public CharSequence getContent() {
        return contentView.getText();
    }

    /** The buttons, left to right. */
    public TextView getButton(int index) {
        // Returns null when the index has no button, for example index 1 in a one-button dialog.
        return (TextView) buttonBar.getChildAt(index);
    }

    public void show() {
        // With a non-Activity context, or an Activity that is finishing, nothing is shown, and no
        // error is raised.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void cancel() {
        // Makes the DialogInterface cancel behave the same as dismiss.
        dismiss();
    }

    /**
     * Collects the message, button texts and listeners. build() creates the dialog in one step
     * from the values set so far.
     */
    public static class Builder {
        /**
         * Should be an Activity, or show() will never display the dialog.
         */
        private final Context context;
        private String content;
        private String positiveText;
        private String negativeText;
        private OnClickListener positive;
        private OnClickListener negative;
        private DialogInterface.OnClickListener confirm;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            this.positiveText = text;
            this.positive = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negative = listener;
            return this;
        }

        public Builder setSingleButton(String text, OnClickListener listener) {
            // Same as setPositiveButton, so the single button sits alone in the row and takes its
            // full width.
            return setPositiveButton(text, listener);
        }

        /** One button whose listener decides itself whether to dismiss. */
        public Builder setConfirmButton(int textRes, DialogInterface.OnClickListener listener) {
            // Uses the same slot as setPositiveButton, so whichever of the two is called last sets
            // the text. A confirm listener, once set, still takes precedence over the positive
            // one.
            this.positiveText = context.getString(textRes);
            this.confirm = listener;
            return this;
        }

        public CenterConfirmDialog build() {
            return new CenterConfirmDialog(this);
        }
    }
}
