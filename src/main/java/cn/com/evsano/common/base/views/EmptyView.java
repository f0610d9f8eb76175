/*
 * Lays out an image above a text tip in a vertical, horizontally centred LinearLayout built in
 * code; setters change the image, the tip and the top margin of each.
 */
package cn.com.evsano.common.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** An empty page: a picture over a tip, centred; margins are in dp. */
public class EmptyView extends LinearLayout {
    private final ImageView imageView;
    private final TextView tipView;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        imageView = new ImageView(context);
        tipView = new TextView(context);
        tipView.setTextColor(0xFF757575);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setEmptyImage(int resId) {
        imageView.setImageResource(resId);
    }

    public void setTip(int resId) {
        tipView.setText(resId);
    }

    /**
     * The new margin is converted by px, and requestLayout makes it take effect.
     */
    public void setImageMarginTop(float dp) {
        ((LayoutParams) imageView.getLayoutParams()).topMargin = px(dp);
        imageView.requestLayout();
    }

    public void setTipMarginTop(float dp) {
        ((LayoutParams) tipView.getLayoutParams()).topMargin = px(dp);
        tipView.requestLayout();
    }

    private int px(float dp) {
        // Truncates toward zero instead of rounding, unlike DisplaysUtil.dp2px; at density 2, 10.3
        // dp gives 20 px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
