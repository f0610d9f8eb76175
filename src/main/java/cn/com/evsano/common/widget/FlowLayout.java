/*
 * Adds nothing to the FlowLayout it extends: both constructors pass straight to the base class, so
 * its layout rules apply unchanged.
 */
package cn.com.evsano.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's wrapping row of chips: children laid out left to right, wrapping to a new line when
 * the row is full (the layout of the service orders' FlowLayout).
 */
public class FlowLayout extends com.nio.so.commonlib.view.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
