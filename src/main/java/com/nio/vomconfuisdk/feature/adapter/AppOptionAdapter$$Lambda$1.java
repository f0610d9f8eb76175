/*
 * Binds one row's tick-box tap to AppOptionAdapter.onCheckClick, with the option, holder and
 * position captured when the row was bound.
 */
package com.nio.vomconfuisdk.feature.adapter;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomuicore.view.SelectAnimationImageView;

/** A tap on a row's tick box, for the option, holder and position bound. */
final class AppOptionAdapter$$Lambda$1 implements SelectAnimationImageView.OnClickImageViewListener {
    private final AppOptionAdapter adapter;
    private final OptionBean option;
    private final AppOptionAdapter$ViewHolder holder;
    /**
     * Fixed at bind time. If the row shifts without a rebind, this old position is still what
     * onCheckClick receives.
     */
    private final int position;

    AppOptionAdapter$$Lambda$1(AppOptionAdapter adapter, OptionBean option, AppOptionAdapter$ViewHolder holder, int position) {
        this.adapter = adapter;
        this.option = option;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClickImageView() {
        adapter.onCheckClick(option, holder, position);
    }
}
