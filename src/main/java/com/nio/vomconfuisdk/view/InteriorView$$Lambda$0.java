/*
 * Adapts VomVrRender rotation callbacks to InteriorView: each float array given to onRotate goes
 * unchanged to _lambda$init$0$InteriorView.
 */
package com.nio.vomconfuisdk.view;

import com.google.vr.sdk.widgets.pano.VomVrRender;

final /* synthetic */ class InteriorView$$Lambda$0 implements VomVrRender.OnRotateListener {
    private final InteriorView interiorView;

    InteriorView$$Lambda$0(InteriorView interiorView) {
        this.interiorView = interiorView;
    }

    public void onRotate(float[] values) {
        this.interiorView._lambda$init$0$InteriorView(values);
    }
}
