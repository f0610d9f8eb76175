/*
 * Adapts OwnerTypeView's type callback to an OwnerInfoView, forwarding each selected type
 * unchanged to onOwnerTypeSelected.
 */
package com.nio.vomorderuisdk.feature.carowner.view;

final class OwnerInfoViewTypeListener implements OwnerTypeView.OnTypeListener {
    final private OwnerInfoView view;

    OwnerInfoViewTypeListener(OwnerInfoView view) {
        this.view = view;
    }

    @Override
    public void onType(int type) {
        view.onOwnerTypeSelected(type);
    }
}
