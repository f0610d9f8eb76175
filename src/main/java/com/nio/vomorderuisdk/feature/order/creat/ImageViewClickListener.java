/*
 * Routes clicks from a SelectAnimationImageView to the fragment's onImageViewClick; no argument is
 * passed on.
 */
package com.nio.vomorderuisdk.feature.order.creat;

import com.nio.vomuicore.view.SelectAnimationImageView;

final class ImageViewClickListener implements SelectAnimationImageView.OnClickImageViewListener {
    private final IntentionOrderFragment fragment;

    ImageViewClickListener(IntentionOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickImageView() {
        fragment.onImageViewClick();
    }
}
