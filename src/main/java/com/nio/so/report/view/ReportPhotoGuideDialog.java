/*
 * The layout is inflated in onCreate, so the guide text view exists only once the dialog has been
 * shown.
 */
package com.nio.so.report.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.nio.so.report.R;

/** How to photograph the scene; tapping the guide closes it. */
public class ReportPhotoGuideDialog extends Dialog {

    public ReportPhotoGuideDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_dialog_photo_guide);
        TextView guide = findViewById(R.id.tv_report_photo_guide_ok);
        guide.setOnClickListener(new ReportPhotoGuideDialog$$Lambda$0(this));
    }

    /**
     * Closes the dialog without reporting anything back to the code that opened it.
     */
    void onGuideViewClicked(View view) {
        dismiss();
    }
}
