/*
 * Wraps an inflated two-button layout and lets the screen set each button's text and click
 * handler.
 */
package com.nio.debug.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.debug.sdk.R;

/**
 * A white (secondary) and a green (main) button side by side.
 */
public class FeedbackControlView extends LinearLayout {
    private final TextView whiteButton;
    private final TextView greenButton;

    public FeedbackControlView(Context context) {
        this(context, null);
    }

    public FeedbackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the attached root puts both buttons inside it, so the
        // lookups below find them; the layout must hold both ids for the setters to work.
        LayoutInflater.from(context).inflate(R.layout.debug_widget_control, this, true);
        whiteButton = findViewById(R.id.tv_white_btn);
        greenButton = findViewById(R.id.tv_green_btn);
    }

    public void setWhiteBtnText(String text) {
        whiteButton.setText(text);
    }

    public void setGreenBtnText(String text) {
        greenButton.setText(text);
    }

    /**
     * Both listeners are replaced together; passing null for one clears that button's handler.
     */
    public void setButtonClickListeners(View.OnClickListener white, View.OnClickListener green) {
        whiteButton.setOnClickListener(white);
        greenButton.setOnClickListener(green);
    }
}
