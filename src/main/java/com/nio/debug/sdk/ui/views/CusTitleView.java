/*
 * Inflates the title bar layout into this FrameLayout and copies android:text from the XML
 * attributes into the title view. The back arrow finishes the hosting Activity, and
 * setViewLineVisibility shows or removes the line under the bar.
 */
package com.nio.debug.sdk.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nio.debug.sdk.R;

/**
 * The feedback screens' title bar: a back arrow that closes the screen, the title (android:text)
 * and a line under it.
 */
public class CusTitleView extends FrameLayout {
    private final View line;

    public CusTitleView(Context context) {
        this(context, null);
    }

    public CusTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.debug_widget_title, this, true);
        line = findViewById(R.id.view_line);
        // Reads only android:text; the TypedArray is recycled as soon as the value has been taken.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            // A context that is not an Activity, such as a ContextThemeWrapper, leaves the back
            // arrow doing nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setViewLineVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden line takes up no space in the bar.
        line.setVisibility(visible ? VISIBLE : GONE);
    }
}
