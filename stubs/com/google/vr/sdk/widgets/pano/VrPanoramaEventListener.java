// Stand-in for the Google VR SDK's panorama event listener (the SDK is a native renderer and is not
// served): what a panorama view tells its listener. Every callback does nothing unless overridden.
package com.google.vr.sdk.widgets.pano;

public class VrPanoramaEventListener {
    public void onClick() {
    }

    public void onDisplayModeChanged(int newDisplayMode) {
    }

    public void onLoadError(String errorMessage) {
    }

    public void onLoadSuccess() {
    }
}
