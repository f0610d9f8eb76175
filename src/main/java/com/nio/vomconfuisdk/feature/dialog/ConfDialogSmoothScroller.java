/*
 * LinearSmoothScroller for the dialog's option list. Its speed is fixed by MILLISECONDS_PER_INCH,
 * and it takes its direction from the layout manager of the owner's dialog.
 */
package com.nio.vomconfuisdk.feature.dialog;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

class ConfDialogSmoothScroller extends LinearSmoothScroller {
    /**
     * 设置Item的滚动速度
     **/
    private static final float MILLISECONDS_PER_INCH = 200f;
    final BConfDialog.SmoothScrollLayoutManager owner;

    ConfDialogSmoothScroller(BConfDialog.SmoothScrollLayoutManager owner, Context context) {
        super(context);
        this.owner = owner;
    }

    /**
     * @param displayMetrics 屏幕显示参数
     */
    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // 200 ms is spread over the screen's dpi, so one inch takes about 200 ms at any density;
        // 400 dpi gives 0.5 ms per pixel.
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }

    /**
     * 返回一个用于从当前 View 的位置移动到指定的 targetPosition 的单位向量。该方法通常用于滚动或者平滑移动 View，以便在布局中显示新的 View。
     * 通过获取这个向量，我们可以知道应该朝哪个方向移动，进而计算出每个像素的移动速度，从而实现平滑的滚动效果
     */
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // The vector comes from the dialog's layoutManager, reached through owner, rather than
        // from a method of this scroller.
        return this.owner.dialog.layoutManager.computeScrollVectorForPosition(targetPosition);
    }
}
