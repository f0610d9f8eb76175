/*
 * Right-button handler for a GOptionAdapter dialog. It captures the adapter and one OptionBean,
 * and on click passes both to GOptionAdapter.selectOption.
 */
package com.nio.vomconfuisdk.feature.adapter;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomuicore.view.dialog.base.BaseDialogFragment2;

class GOptionAdapter$2 implements BaseDialogFragment2.OnRightClickListener {
    final OptionBean optionBean;
    final GOptionAdapter adapter;

    GOptionAdapter$2(GOptionAdapter adapter, OptionBean optionBean) {
        this.adapter = adapter;
        this.optionBean = optionBean;
    }

    @Override
    public void onRightClick() {
        GOptionAdapter.selectOption(this.adapter, this.optionBean);
    }
}
