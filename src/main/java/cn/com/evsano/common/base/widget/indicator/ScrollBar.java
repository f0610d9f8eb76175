package cn.com.evsano.common.base.widget.indicator;

import android.view.View;

/** The bar that marks the selected tab of a tab row. */
public interface ScrollBar {

    enum Gravity {
        TOP, BOTTOM
    }

    /** The bar's width for a tab of the given width. */
    int getWidth(int tabWidth);

    View getSlideView();

    Gravity getGravity();
}
