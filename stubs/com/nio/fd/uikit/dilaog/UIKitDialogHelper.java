// Stand-in for the company UI kit's dialog builder (com.nio.fd.uikit, not in this tree): a dialog
// with an optional message and a column of text buttons; a button closes the dialog, then tells
// its OnDialogClick.
package com.nio.fd.uikit.dilaog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UIKitDialogHelper {
    public interface OnDialogClick {
        void onClick(View view);
    }

    private final Context context;
    private final LinearLayout buttons;
    private final AlertDialog.Builder builder;
    private AlertDialog dialog;

    public UIKitDialogHelper(Context context) {
        this.context = context;
        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        builder = new AlertDialog.Builder(context).setView(buttons);
    }

    public UIKitDialogHelper setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public UIKitDialogHelper addButton(String text, OnDialogClick click) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 32, 0, 32);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            click.onClick(v);
        });
        buttons.addView(button);
        return this;
    }

    public AlertDialog show() {
        dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
