/*
 * RecyclerView decoration for a step list. It adds a fixed bottom gap under each visible item and
 * draws a vertical line in that gap, just inside the left edge, linking each item to the next. The
 * line covers the gap and extends upward by the remark height for step layouts of style 1. The
 * last item gets a gap but no line.
 */
package cn.com.evsano.okpower.ui.holder;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.base.BaseController;
import cn.com.evsano.base.utils.ResUtils;
import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.ui.view.OkPowerStepLayout;

public final class StepItemDecoration extends RecyclerView.ItemDecoration {
    final Rect bounds;
    final int indent;
    final Paint linePaint;

    public StepItemDecoration() {
        this.bounds = new Rect();
        this.linePaint = new Paint();
        this.linePaint.setColor(ResUtils.getColor(R.color.public_line_color));
        // Unit 1 is density-independent pixels. The stroke is 2dp and the indent 3dp, so at
        // density 3 that is 6px and 9px. The indent is truncated to an int.
        this.linePaint.setStrokeWidth(TypedValue.applyDimension(1, 2.0f, BaseController.getContext().getResources().getDisplayMetrics()));
        this.indent = (int) TypedValue.applyDimension(1, 3.0f, BaseController.getContext().getResources().getDisplayMetrics());
        this.linePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Expects an adapter to be attached, since its item count is read directly.
        int maxPosition = parent.getAdapter().getItemCount();
        int curPosition = parent.getChildAdapterPosition(view);
        // -1 means the view has no adapter position, and visibility 0 is VISIBLE. Only visible
        // items with a position get the gap, including the last one.
        if (curPosition != -1 && curPosition < maxPosition && view.getVisibility() == 0) {
            outRect.set(0, 0, 0, ResUtils.getDimenPx(R.dimen.multi_address_new_default_margin_top));
        }
    }

    // Remark area height that the line should not cover
    private int getRemarkOffset(View view) {
        if (view instanceof OkPowerStepLayout) {
            OkPowerStepLayout layout = (OkPowerStepLayout) view;
            // Only style 1 adds the remark height. Any other style or view type adds nothing.
            if (layout.getStyle() == 1) {
                return layout.getRemarkHeight();
            }
        }
        return 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The save and restore pair undoes the clip below, so other drawing is not affected.
        c.save();
        int left;
        int right;
        // With clipToPadding set, drawing is clipped to the padded area and the line starts at the
        // left padding plus the indent.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft() + this.indent;
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = this.indent + 0;
            right = parent.getWidth();
        }
        int childCount = parent.getChildCount();
        int maxPosition = parent.getAdapter().getItemCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Skips children whose view type is negative.
            if (parent.getChildViewHolder(child).getItemViewType() >= 0) {
                parent.getDecoratedBoundsWithMargins(child, this.bounds);
                // Adding translationY keeps the line attached to children while they animate.
                int bottom = this.bounds.bottom + Math.round(ViewCompat.getTranslationY(child));
                int topOffset = ResUtils.getDimenPx(R.dimen.multi_address_new_default_margin_top);
                int remarkHeight = getRemarkOffset(child);
                int curPosition = parent.getChildAdapterPosition(child);
                // maxPosition - 1 leaves out the last item. For example, with bottom 500, gap 24
                // and remark 60, the line runs from 416 to 500.
                if (curPosition != -1 && curPosition < maxPosition - 1 && child.getVisibility() == 0) {
                    c.drawLine((float) left, (float) (bottom - topOffset - remarkHeight), (float) left, (float) bottom, this.linePaint);
                }
            }
        }
        c.restore();
    }
}
