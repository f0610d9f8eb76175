/*
 * Builds a title bar in code as a FrameLayout: back text at the start, the title in the centre, an
 * action text and an action icon both at the end, and a one-pixel divider along the bottom. The
 * action text and the icon start hidden and share the same end slot, so showing both makes them
 * overlap. Setters change texts, icons, visibility and click listeners, and the view fields are
 * public for direct access.
 */
package cn.com.evsano.common.base.views.navigationbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The title bar: a back button at the start, the title in the middle and an optional action text
 * at the end.
 */
public class CommonNavigationBarView extends FrameLayout {

    /** A tap on the text button, as the post editor listens to it. */
    public interface OptTextClickListener extends View.OnClickListener {
        /**
         * Implement only optText: the default onClick forwards to it, so an instance can be passed
         * to any method that takes a View.OnClickListener, such as setOptTextListener.
         */
        void optText(View v);

        @Override
        default void onClick(View v) {
            optText(v);
        }
    }

    public TextView backView;
    public TextView titleView;
    public TextView optTextView;
    public View lineView;
    public ImageView optIconView;

    public CommonNavigationBarView(Context context) {
        this(context, null);
    }

    public CommonNavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp in pixels, truncated; it pads the back view, the action text and the icon.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        backView = new TextView(context);
        backView.setText("\u2190");
        backView.setTextSize(20);
        backView.setTextColor(0xFF222222);
        backView.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setTextColor(0xFF222222);
        optTextView = new TextView(context);
        optTextView.setPadding(pad, pad, pad, pad);
        optTextView.setTextColor(0xFF222222);
        optTextView.setVisibility(GONE);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        // Centred on the whole bar, not on the space between the side views, so a long title can
        // run under them.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(optTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        optIconView = new ImageView(context);
        optIconView.setPadding(pad, pad, pad, pad);
        optIconView.setVisibility(GONE);
        // Added after the action text, so it draws above that text when both are visible.
        addView(optIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        lineView = new View(context);
        lineView.setBackgroundColor(0xFFE5E5E5);
        // Height 1 is one pixel, not 1 dp.
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    public void setOptIcon(int resId) {
        optIconView.setImageResource(resId);
    }

    public void setOptIconVisibility(boolean visible) {
        optIconView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOptIconListener(View.OnClickListener listener) {
        optIconView.setOnClickListener(listener);
    }

    /** Shows or hides the divider under the bar. */
    public void setLineVisibility(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Shows the back button as the icon instead of its arrow; the id is kept as its tag. */
    public void setBackIcon(int resId) {
        // The arrow text is cleared so only the drawable shows; resId 0 would leave the back view
        // with neither an arrow nor an icon.
        backView.setText(null);
        backView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        // The tag holds the id boxed as an Integer.
        backView.setTag(resId);
    }

    public void setBackListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setOptText(int resId) {
        // setText(int) reads the int as a string resource id; a number meant as text must go
        // through the CharSequence overload, for example String.valueOf(5).
        optTextView.setText(resId);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOptText(CharSequence text) {
        optTextView.setText(text);
    }

    public void setOptTextVisibility(boolean visible) {
        optTextView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * color is an ARGB value, not a color resource id.
     */
    public void setOptTextColor(int color) {
        optTextView.setTextColor(color);
    }

    public void setOptTextListener(View.OnClickListener listener) {
        optTextView.setOnClickListener(listener);
    }
}
