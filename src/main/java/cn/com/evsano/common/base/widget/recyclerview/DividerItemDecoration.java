/*
 * Adds nothing to androidx's divider: the constructor hands context and orientation straight on,
 * so that class's own orientation check applies unchanged.
 */
package cn.com.evsano.common.base.widget.recyclerview;

import android.content.Context;

/**
 * The list divider of the app's lists (androidx's, one line between rows; 1 is vertical lists).
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
