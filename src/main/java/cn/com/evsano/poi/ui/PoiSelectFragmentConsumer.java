/*
 * Rx consumer that ignores the event value and branches on the fragment's selected location.
 * Without a selected POI that has a non-empty id, it opens the address search for a result under
 * request code 10000. Otherwise it passes that POI to PoiSelectFragment.selectPoi.
 */
package cn.com.evsano.poi.ui;

import android.text.TextUtils;

import cn.com.evsano.poi.data.model.LocationPoi;

import io.reactivex.functions.Consumer;

class PoiSelectFragmentConsumer implements Consumer<Object> {

    final PoiSelectFragment fragment;

    PoiSelectFragmentConsumer(final PoiSelectFragment poiSelectFragment) {
        this.fragment = poiSelectFragment;
    }

    @Override
    public void accept(final Object o) throws Exception {
        // Any missing link, whether no location, no POI, or a null or empty id, falls through to
        // the search screen.
        if (fragment.selectedLocation == null || fragment.selectedLocation.getPoi() == null ||
                TextUtils.isEmpty(fragment.selectedLocation.getPoi().getPoiId())) {
            PoiAddressSearchActivity.start(fragment, fragment.poiOkRequest, 10000);
        } else {
            LocationPoi poi = fragment.selectedLocation.getPoi();
            PoiSelectFragment.selectPoi(fragment, poi);
        }
    }
}
