/*
 * Compares the line count after every layout pass with the threshold set together with the
 * callback. A caller therefore registers both at once, and stops the reports by passing null.
 */
package com.nio.so.carinspection.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that, once laid out, reports when its text runs past truncateLength lines: the
 * callback gets that line count and the text offset where a cut with "..." fits.
 */
public class SpannableTextView extends AppCompatTextView {

    public interface TextViewShowCallback {
        void truncateText(int len, long startPos);
    }

    private TextViewShowCallback callback;
    /**
     * No line count can exceed Integer.MAX_VALUE, so nothing is reported at this value.
     */
    private int truncateLength = Integer.MAX_VALUE;

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextViewShowCallback(TextViewShowCallback callback, int truncateLength) {
        this.callback = callback;
        this.truncateLength = truncateLength;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        if (callback != null && layout != null && layout.getLineCount() > truncateLength) {
            // Example: threshold 3 and five laid-out lines, where line index 2 ends at offset 90,
            // give truncateText(3, 87); an end below 3 is clamped to 0.
            int end = layout.getLineEnd(truncateLength - 1);
            callback.truncateText(truncateLength, Math.max(0, end - 3));
        }
    }
}
