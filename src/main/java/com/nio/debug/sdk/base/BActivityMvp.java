/*
 * Wraps BaseMvpActivity's loading and error calls. Each override runs the base behaviour first and
 * then reports the change to the subclass's abstract hook.
 */
package com.nio.debug.sdk.base;

import com.nio.infrastructure.BaseMvpActivity;

/**
 * Base of the feedback screens: they hear when loading starts and ends and when the network fails.
 */
public abstract class BActivityMvp extends BaseMvpActivity {

    public abstract void onLoadingChanged(boolean isLoading);

    public abstract void onNetworkStateChanged(boolean isNetworkNormal);

    @Override
    public void showLoading() {
        super.showLoading();
        onLoadingChanged(true);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        onLoadingChanged(false);
    }

    @Override
    public void showNetErrorView(Integer layoutId) {
        super.showNetErrorView(layoutId);
        // This class only ever passes false to onNetworkStateChanged.
        onNetworkStateChanged(false);
    }
}
