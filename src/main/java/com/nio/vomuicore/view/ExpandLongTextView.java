/*
 * A text view capped at two lines with an ellipsis at the end. setExpandText only sets the text,
 * and the listener runs on every tap.
 */
package com.nio.vomuicore.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A long text shown in two lines at most (ellipsized); tapping it calls the listener.
 */
public class ExpandLongTextView extends AppCompatTextView {
    private static final int MAX_LINES = 2;

    public interface TextClickListener {
        void onClick();
    }

    public ExpandLongTextView(Context context) {
        this(context, null);
    }

    public ExpandLongTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(MAX_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setExpandText(String text) {
        setText(text);
    }

    public void setListener(TextClickListener listener) {
        // null clears the click listener; otherwise each tap calls onClick, with no view passed
        // on.
        setOnClickListener(listener == null ? null : v -> listener.onClick());
    }
}
