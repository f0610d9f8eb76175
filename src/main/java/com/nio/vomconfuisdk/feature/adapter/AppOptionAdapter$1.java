/*
 * Confirm-button callback for an AppOptionAdapter swap dialog. It keeps the option, its tick view
 * and the row position, and on the right-button click hands all of them with the adapter to
 * AppOptionAdapter.access$2600.
 */
package com.nio.vomconfuisdk.feature.adapter;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomuicore.view.SelectAnimationImageView;
import com.nio.vomuicore.view.dialog.CommonAlertTitleDialog2;

/** The swap was confirmed: the new option's tick is reported. */
class AppOptionAdapter$1 implements CommonAlertTitleDialog2.OnRightClickListener {
    private final AppOptionAdapter adapter;
    private final OptionBean option;
    private final SelectAnimationImageView checkView;
    private final int position;

    AppOptionAdapter$1(AppOptionAdapter adapter, OptionBean option, SelectAnimationImageView checkView, int position) {
        this.adapter = adapter;
        this.option = option;
        this.checkView = checkView;
        this.position = position;
    }

    @Override
    public void onRightClick() {
        // Only the right button is handled by this listener.
        AppOptionAdapter.access$2600(adapter, option, checkView, position);
    }
}
