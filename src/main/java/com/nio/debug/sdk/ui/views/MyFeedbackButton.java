/*
 * A plain text view type for the my-feedback entry, with the code and XML constructors and no
 * behaviour of its own.
 */
package com.nio.debug.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "my feedback" entry of the feedback home.
 */
public class MyFeedbackButton extends AppCompatTextView {

    public MyFeedbackButton(Context context) {
        super(context);
    }

    public MyFeedbackButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
