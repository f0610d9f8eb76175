/*
 * Fills a Dialog supplied by the caller with a title and a row of cancel and confirm buttons, then
 * shows it. A tap only calls the given listener; neither button dismisses the dialog itself, so
 * that is left to the listeners. Each call replaces the dialog's content view with a newly built
 * layout.
 */
package cn.com.evsano.common.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A confirm dialog built into the dialog the caller hands in: a title and two buttons.
 */
public class AlertDialogUtils {

    public interface OnPositiveBtnClickListener {
        void onClick(View view);
    }

    public interface OnNegativeBtnClickListener {
        void onClick(View view);
    }

    public static void showConfirmDialog(Context context, Dialog dialog, String cancelText, String confirmText, String title,
                                         OnPositiveBtnClickListener positive, OnNegativeBtnClickListener negative) {
        // 16 dp in pixels, truncated; for example, density 2.0 gives 32 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(0xFF222222);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(cancelText);
        // With a null listener, this button does nothing when tapped.
        cancel.setOnClickListener(v -> {
            if (negative != null) negative.onClick(v);
        });
        Button confirm = new Button(context);
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            if (positive != null) positive.onClick(v);
        });
        // Equal weights with width 0 give each button half of the row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        dialog.setContentView(root);
        // Shown right away; the dialog passed in is the caller's only handle to it.
        dialog.show();
    }
}
