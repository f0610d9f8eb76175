// Stand-in for the car app kit's location manager interface (the kit is not rebuilt): the one
// member battery rental calls, a stream of the device's location fixes.
package cn.com.valrenia.app.kit;

import android.location.Location;

import io.reactivex.Observable;

public interface INioLocationManager {
    Observable<Location> observeLocation();
}
