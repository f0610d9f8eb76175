/*
 * A click listener that holds one user id and passes it, with the tapped view, to
 * SmallUserHeaderView.onUserIconClick.
 */
package com.nio.debug.sdk.ui.views;

import android.view.View;

final class SmallUserHeaderView$$Lambda$3 implements View.OnClickListener {
    private final String userId;

    SmallUserHeaderView$$Lambda$3(String userId) {
        this.userId = userId;
    }

    @Override
    public void onClick(View view) {
        SmallUserHeaderView.onUserIconClick(userId, view);
    }
}
