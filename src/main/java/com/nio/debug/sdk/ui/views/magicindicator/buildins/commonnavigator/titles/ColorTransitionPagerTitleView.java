/*
 * Shows a tab title as single-line centred text and recolours it from the title callbacks.
 * Selection sets the selected or normal colour outright, while onLeave and onEnter blend the two
 * through one shared ArgbEvaluator. Both colours are 0 until their setters run.
 */
package com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A text title whose colour moves between the normal and the selected colour as its page is
 * reached or left.
 */
public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10 dp of side padding in pixels, truncated: 27 at density 2.75.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // The colour is applied at once so the title shows it before any callback.
        // setSelectedColor only stores its value.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // leavePercent 0 keeps the selected colour and 1 gives the normal one. Values between
        // blend the two.
        setTextColor((Integer) EVALUATOR.evaluate(leavePercent, selectedColor, normalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(enterPercent, normalColor, selectedColor));
    }
}
