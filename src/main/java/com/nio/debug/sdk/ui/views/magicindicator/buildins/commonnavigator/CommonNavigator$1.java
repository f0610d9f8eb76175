/*
 * Watches one CommonNavigator's adapter; on each data change it resets the helper's page count,
 * which clears its stored page states, and then calls CommonNavigator.init.
 */
package com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator;

import android.database.DataSetObserver;

class CommonNavigator$1 extends DataSetObserver {
    final CommonNavigator navigator;

    CommonNavigator$1(CommonNavigator navigator) {
        super();
        this.navigator = navigator;
    }

    public void onChanged() {
        CommonNavigator.getNavigatorHelper(navigator).setPageCount(CommonNavigator.getAdapter(navigator).getCount());
        CommonNavigator.init(navigator);
    }

    public void onInvalidated() {
    }
}
