/*
 * Holds the caller's Runnable and runs it only from onConfirmViewClicked; the cancel control
 * dismisses without running it.
 */
package com.nio.so.report.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.nio.so.report.R;

/** The last reminder before a report is filed; confirming files it. */
public class ReportRemindConfirmDialog extends Dialog {
    private final Runnable onConfirm;

    public ReportRemindConfirmDialog(Context context, Runnable onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_dialog_remind_confirm);
        findViewById(R.id.tv_report_remind_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_report_remind_confirm).setOnClickListener(new ReportRemindConfirmDialog$$Lambda$1(this));
    }

    void onConfirmViewClicked(View view) {
        // The dialog is dismissed first, so it is already gone when onConfirm starts its work,
        // such as the fragment's submit request.
        dismiss();
        onConfirm.run();
    }
}
