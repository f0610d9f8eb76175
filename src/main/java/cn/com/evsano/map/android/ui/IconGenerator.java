/*
 * Keeps one FrameLayout holding the content view and renders it off screen. makeIcon measures the
 * container with no size limit, lays it out at the measured size and draws it into a new ARGB_8888
 * bitmap. The text setters act only while the content is a TextView. After setContentView with
 * another kind of view they are ignored, and makeIcon(text) draws the view as it is.
 */
package cn.com.evsano.map.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Draws marker icons: a background with a content view (by default a text view) on it, rendered
 * into a bitmap at the size the content measures.
 */
public class IconGenerator {
    private final Context context;
    private final FrameLayout container;
    private View contentView;
    private TextView textView;

    public IconGenerator(Context context) {
        this.context = context;
        container = new FrameLayout(context);
        TextView text = new TextView(context);
        // 4 dp of padding converted to pixels; on a density-3 screen this is 12 px.
        int pad = Math.round(4 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        setContentView(text);
    }

    public void setContentView(View view) {
        // The container holds only one content view at a time: the old one is removed before the
        // new one goes in.
        container.removeAllViews();
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView = view;
        textView = view instanceof TextView ? (TextView) view : null;
    }

    public void setBackground(Drawable background) {
        container.setBackground(background);
    }

    public void setTextAppearance(int resId) {
        if (textView != null) {
            textView.setTextAppearance(context, resId);
        }
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    public Bitmap makeIcon(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
        return makeIcon();
    }

    public Bitmap makeIcon() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);
        // At least 1 px each way, because createBitmap throws for a zero width or height, which an
        // empty content view would measure.
        int width = Math.max(1, container.getMeasuredWidth());
        int height = Math.max(1, container.getMeasuredHeight());
        container.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        return bitmap;
    }
}
