/*
 * A shared, stateless click listener that passes every tapped view to
 * SmallUserHeaderView.onTimeClick.
 */
package com.nio.debug.sdk.ui.views;

import android.view.View;

final class SmallUserHeaderView$$Lambda$2 implements View.OnClickListener {
    static final View.OnClickListener clickListener = new SmallUserHeaderView$$Lambda$2();

    @Override
    public void onClick(View view) {
        SmallUserHeaderView.onTimeClick(view);
    }
}
