/*
 * Collects tooltip settings through chained setters. show() then builds a TooltipView and places
 * it in the activity's android.R.id.content layout, at margins worked out from window positions.
 * The colour is an ARGB int, and the corner and distance are in pixels, as GradientDrawable and
 * the layout margins take them.
 */
package cn.com.evsano.chargingpile.ui.common;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * A tooltip pinned next to a view of a fragment's screen: a rounded box of one colour holding a
 * custom view, laid over the screen's content. Set up with the chained calls, then show(); the
 * returned TooltipView closes it. autoHide hides it after the given time; clickToHide hides it on
 * a tap.
 */
public class ViewTooltip {

    public enum Position {
        TOP,
        BOTTOM
    }

    private final Fragment fragment;
    private final View anchor;
    private Position position = Position.BOTTOM;
    private boolean autoHide;
    private long duration;
    private int color = 0xFF000000;
    private int corner;
    private boolean clickToHide;
    private int distance;
    private View customView;
    /**
     * Only the tooltip from the latest show(). An earlier one from the same builder stays on
     * screen, out of reach of close().
     */
    private TooltipView shown;

    private ViewTooltip(Fragment fragment, View anchor) {
        this.fragment = fragment;
        this.anchor = anchor;
    }

    public static ViewTooltip on(Fragment fragment, View anchor) {
        return new ViewTooltip(fragment, anchor);
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    public ViewTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip distanceWithView(int distance) {
        this.distance = distance;
        return this;
    }

    public ViewTooltip customView(View customView) {
        this.customView = customView;
        return this;
    }

    /** Lays the tooltip over the screen under (or over) the anchor; null when there is no screen. */
    public TooltipView show() {
        Activity activity = fragment.getActivity();
        // A fragment with no activity, or a null anchor, shows nothing.
        if (activity == null || anchor == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        TooltipView tooltip = new TooltipView(activity);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(corner);
        tooltip.setBackground(background);
        if (customView != null) {
            // A view can have only one parent, so the custom view is detached from any earlier
            // parent before it is added here.
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            tooltip.addView(customView);
        }
        // The anchor and the content must already be laid out, because their positions and sizes
        // are read here.
        int[] anchorAt = new int[2];
        int[] contentAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        content.getLocationInWindow(contentAt);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = anchorAt[0] - contentAt[0];
        // The limit is the width left to the right of the anchor, clamped at 0. Measuring first
        // gives the height needed to place the tooltip above the anchor.
        tooltip.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, content.getWidth() - params.leftMargin), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Example: anchor at y 500, content at y 100, anchor 40 tall, distance 10, tooltip 80
        // tall. BOTTOM gives 450 and TOP gives 310; TOP is never placed above 0.
        params.topMargin = position == Position.BOTTOM
                ? anchorAt[1] - contentAt[1] + anchor.getHeight() + distance
                : Math.max(0, anchorAt[1] - contentAt[1] - distance - tooltip.getMeasuredHeight());
        content.addView(tooltip, params);
        shown = tooltip;
        if (clickToHide) {
            tooltip.setOnClickListener(v -> tooltip.close());
        }
        if (autoHide) {
            // duration is in milliseconds.
            tooltip.postDelayed(tooltip::close, duration);
        }
        return tooltip;
    }

    /** Closes the tooltip this one showed last, if any. */
    public void close() {
        if (shown != null) {
            shown.close();
        }
    }

    /** The shown tooltip. */
    public static class TooltipView extends FrameLayout {

        TooltipView(Activity activity) {
            super(activity);
        }

        public void close() {
            remove();
        }

        public void remove() {
            // Does nothing when the view is not attached, so a tap and the auto-hide timer can
            // both close the same tooltip.
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }
    }
}
