/*
 * Adapts OnAnimationListener to a given AConf by sending each onAnimation callback to its
 * onAnimationDone.
 */
package com.nio.vomconfuisdk.feature.conf;

final class AConf$$Lambda$4 implements OnAnimationListener {
    private final AConf conf;

    AConf$$Lambda$4(AConf conf) {
        this.conf = conf;
    }

    @Override
    public void onAnimation() {
        this.conf.onAnimationDone();
    }
}
