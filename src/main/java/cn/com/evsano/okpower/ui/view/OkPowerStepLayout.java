/*
 * Fills a step row from an order step and records whether it has a remark. Others read that
 * through getStyle and getRemarkHeight to lay out the timeline. The child views are found after
 * inflation, so the row only works when inflated from a layout holding those three ids.
 */
package cn.com.evsano.okpower.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.data.model.OkCurrentOrder;

/**
 * A step row of the order's timeline: title and time, and in style 1 a remark under them (which the
 * timeline line does not cross).
 */
public class OkPowerStepLayout extends LinearLayout {

    private TextView titleView;
    private TextView timeView;
    private TextView remarkView;
    private int style;

    public OkPowerStepLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.tv_step_title);
        timeView = findViewById(R.id.tv_step_time);
        remarkView = findViewById(R.id.tv_step_remark);
    }

    public void setStep(OkCurrentOrder.Step step) {
        titleView.setText(step.getTitle());
        timeView.setText(step.getTime());
        // Style 1 only when the remark has text; a null or empty remark gives style 0 and hides
        // the remark view.
        style = TextUtils.isEmpty(step.getRemark()) ? 0 : 1;
        remarkView.setText(step.getRemark());
        remarkView.setVisibility(style == 1 ? View.VISIBLE : View.GONE);
    }

    public int getStyle() {
        return style;
    }

    public int getRemarkHeight() {
        // getHeight is 0 until the row has been laid out, so this only means something after a
        // layout pass.
        return style == 1 ? remarkView.getHeight() : 0;
    }
}
