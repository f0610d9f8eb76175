/*
 * A TabLayout subclass that only supplies the code and XML constructors and adds no behavior of
 * its own.
 */
package com.nio.so.commonlib.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The service pages' tab bar. */
public class ExtendTabLayout extends TabLayout {
    public ExtendTabLayout(Context context) {
        super(context);
    }

    public ExtendTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
