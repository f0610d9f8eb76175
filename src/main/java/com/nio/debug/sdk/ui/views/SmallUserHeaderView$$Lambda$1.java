/*
 * A shared, stateless click listener that passes every tapped view to
 * SmallUserHeaderView.onNioLogoClick.
 */
package com.nio.debug.sdk.ui.views;

import android.view.View;

final class SmallUserHeaderView$$Lambda$1 implements View.OnClickListener {
    static final View.OnClickListener clickListener = new SmallUserHeaderView$$Lambda$1();

    @Override
    public void onClick(View view) {
        SmallUserHeaderView.onNioLogoClick(view);
    }
}
