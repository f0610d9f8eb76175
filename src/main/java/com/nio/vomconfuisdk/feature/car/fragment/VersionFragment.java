/*
 * The version panel works like the car type panel, but it reports a tapped version to
 * SelectVersionActivity through onVersionPicked.
 */
package com.nio.vomconfuisdk.feature.car.fragment;

import com.nio.vomconfuisdk.domain.bean.VersionBean;
import com.nio.vomconfuisdk.feature.car.SelectVersionActivity;

/** The second tab: the picked car type's versions with their prices. */
public class VersionFragment extends ChoiceListFragment {
    public boolean isVersionSelected() {
        // This is null until a version code comes through setItems or a tap.
        return selectedCode != null;
    }

    @Override
    protected void onPicked(VersionBean item) {
        // The row is marked here before the activity hears of the pick.
        select(item.getCode());
        ((SelectVersionActivity) requireActivity()).onVersionPicked(item.getCode());
    }
}
