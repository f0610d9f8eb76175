/*
 * Panorama event listener that reports clicks and image load results to an InteriorView held
 * through a WeakReference, so the listener does not keep the view alive. The load callbacks set
 * the view's loadImageSuccessful flag, and clicks are forwarded only when the view's checks pass.
 * Once the view has been collected, every callback does nothing.
 */
package com.nio.vomconfuisdk.view;

import com.google.vr.sdk.widgets.pano.VrPanoramaEventListener;
import com.nio.vomuicore.utils.RecordUtil;
import com.nio.vomuicore.utils.StrUtil;

import java.lang.ref.WeakReference;

class ActivityEventListener extends VrPanoramaEventListener {
    private WeakReference<InteriorView> weakReference;

    public ActivityEventListener(InteriorView interiorView) {
        this.weakReference = new WeakReference<>(interiorView);
    }

    @Override
    public void onClick() {
        super.onClick();
        InteriorView interiorView = this.weakReference.get();
        // Forwards only if _access$700 returns true, _access$800 returns a non-null object and the
        // _access$900 string is non-empty; otherwise the click is dropped and nothing is recorded.
        if (interiorView != null && InteriorView._access$700(interiorView) && InteriorView._access$800(interiorView) != null && StrUtil.isNotEmpty(InteriorView._access$900(interiorView))) {
            RecordUtil.record("Cusomorder_Upholstery_Click");
            InteriorView._access$800(interiorView).onClick(InteriorView._access$100(interiorView));
        }
    }

    @Override
    public void onDisplayModeChanged(int i) {
        super.onDisplayModeChanged(i);
    }

    public void onLoadError(String str) {
        InteriorView interiorView = this.weakReference.get();
        if (interiorView != null) {
            interiorView.loadImageSuccessful = false;
        }
    }

    public void onLoadSuccess() {
        InteriorView interiorView = this.weakReference.get();
        if (interiorView != null) {
            interiorView.loadImageSuccessful = true;
        }
    }
}
