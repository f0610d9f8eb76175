package cn.com.evsano.common.base.widget.indicator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/** A tab bar drawn with a drawable, as wide as the drawable. */
public class DrawableBar implements ScrollBar {
    private final View view;
    private final Drawable drawable;
    private final Gravity gravity;

    public DrawableBar(Context context, int drawableId, Gravity gravity) {
        this.drawable = ContextCompat.getDrawable(context, drawableId);
        this.gravity = gravity;
        this.view = new View(context);
        view.setBackground(drawable);
    }

    @Override
    public int getWidth(int tabWidth) {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }
}
