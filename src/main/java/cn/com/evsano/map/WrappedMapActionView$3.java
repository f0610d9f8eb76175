/*
 * Reads the location manager through access$2600 at each click, so a manager set later is used.
 * With none set, the click does nothing.
 */
package cn.com.evsano.map;

import io.reactivex.functions.Consumer;

/** A click on the locate button: the location manager, when one is set, brings the user into view. */
class WrappedMapActionView$3 implements Consumer<Object> {
    final WrappedMapActionView view;

    WrappedMapActionView$3(WrappedMapActionView view) {
        this.view = view;
    }

    @Override
    public void accept(Object click) {
        WrappedMapView.LocationManager locationManager = WrappedMapActionView.access$2600(view);
        if (locationManager != null) {
            locationManager.requestLocation();
        }
    }
}
