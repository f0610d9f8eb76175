/*
 * Lifecycle adapter that calls the observer's onResume when an ON_RESUME event is dispatched and
 * ignores every other event.
 */
package com.calrario.control.ui.status;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated adapter that forwards ON_RESUME to the observer.
 */
public class VehicleStatusViewPagerFragment_LifecycleObserverImpl_LifecycleAdapter implements GeneratedAdapter {
    final VehicleStatusViewPagerFragment.LifecycleObserverImpl observer;

    VehicleStatusViewPagerFragment_LifecycleObserverImpl_LifecycleAdapter(VehicleStatusViewPagerFragment.LifecycleObserverImpl observer) {
        this.observer = observer;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // Passes flagged onAny return at once, so only the event-specific pass can reach onResume.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With no logger the call always runs; with one, it runs only when approveCall allows
            // it.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                observer.onResume();
            }
        }
    }
}
