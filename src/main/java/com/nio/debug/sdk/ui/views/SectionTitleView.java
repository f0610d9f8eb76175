/*
 * Section header that inflates a title layout over a rounded-top white background and lets callers
 * replace the title text.
 */
package com.nio.debug.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nio.core.utils.StrUtils;
import com.nio.debug.sdk.R;

public class SectionTitleView extends ConstraintLayout {
    private TextView titleView;

    public SectionTitleView(Context context) {
        this(context, null);
    }

    public SectionTitleView(Context context, AttributeSet attributeSet) {
        // The two-argument constructor passes -1 as the default style attribute to the
        // three-argument one.
        this(context, attributeSet, -1);
    }

    public SectionTitleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView();
    }

    private void initView() {
        setBackgroundResource(R.drawable.debug_shape_top_round_white);
        inflate(getContext(), R.layout.debug_widget_section_title, this);
        this.titleView = (TextView) findViewById(R.id.tv_title);
    }

    public void setTitle(String str) {
        // Empty input is ignored rather than blanking the title, so the existing text stays.
        // StrUtils decides what counts as empty.
        if (!StrUtils.isEmpty(str)) {
            this.titleView.setText(str);
        }
    }
}
