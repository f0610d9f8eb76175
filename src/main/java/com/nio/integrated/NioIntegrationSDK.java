/*
 * A holder for two replaceable hooks. Each is a single slot that the latest setter overwrites.
 * pickAddress drops the address when no listener is set. getLoadingView returns null until
 * setLoadingView has run.
 */
package com.nio.integrated;

import com.nio.vomuicore.domain.bean.ShippingAddress;

/**
 * The integrated car pages' shared setup, one instance (SingletonHolder): the loading view the
 * app gives its pages, and the listener that hears the address the user picks in the app's address
 * book (the gift letter registers one while it is open).
 */
public class NioIntegrationSDK {

    /** Hears the address picked for the gift. */
    public interface OnAddressPickedListener {
        void onAddressPicked(ShippingAddress address);
    }

    /** The app's loading indicator. */
    public interface LoadingView {
        void show();

        void hide();
    }

    private OnAddressPickedListener onAddressPickedListener;
    private LoadingView loadingView;

    NioIntegrationSDK(Object unused) {
    }

    public static NioIntegrationSDK getInstance() {
        return SingletonHolder.access$2600();
    }

    /**
     * Passing null unregisters the listener. A second registration replaces the first rather than
     * adding to it.
     */
    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.onAddressPickedListener = listener;
    }

    /** Called by the address book with the address the user picked. */
    public void pickAddress(ShippingAddress address) {
        if (onAddressPickedListener != null) {
            onAddressPickedListener.onAddressPicked(address);
        }
    }

    public LoadingView getLoadingView() {
        return loadingView;
    }

    public void setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
    }
}
