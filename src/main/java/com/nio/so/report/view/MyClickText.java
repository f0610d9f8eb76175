/*
 * Subclasses supply onClick; this class only restyles the span's text each time it is drawn.
 */
package com.nio.so.report.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.core.content.ContextCompat;

import com.nio.so.report.R;

/** A tappable run of text in the service colour, not underlined. */
public abstract class MyClickText extends ClickableSpan {
    private final Context context;

    public MyClickText(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the link colour and an underline. Both are then overridden here, and a
        // null context keeps the link colour.
        super.updateDrawState(ds);
        if (context != null) {
            ds.setColor(ContextCompat.getColor(context, R.color.so_blue_00bcbc));
        }
        ds.setUnderlineText(false);
    }
}
