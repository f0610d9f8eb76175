/*
 * Finds the four scan views once from a root view that must already hold the scan layout;
 * findViewById leaves a field null when its id is missing.
 */
package com.nio.fd.ocr.commonui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.nio.fd.ocr.R;

/**
 * The scan screen's views: camera surface, scan line, prompt and tip texts.
 */
public class ScanPreview {
    public final SurfaceView surfaceView;
    public final View scanLine;
    public final TextView promptTextView;
    public final TextView tipTextView;

    /**
     * BaseScanActivity passes its decor view after setContentView.
     */
    ScanPreview(View root) {
        surfaceView = root.findViewById(R.id.ocr_surface);
        scanLine = root.findViewById(R.id.ocr_scan_line);
        promptTextView = root.findViewById(R.id.ocr_prompt);
        tipTextView = root.findViewById(R.id.ocr_tip);
    }
}
