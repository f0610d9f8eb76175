/*
 * The car type panel: a tap marks the row at once, then hands the picked code to the hosting
 * SelectVersionActivity.
 */
package com.nio.vomconfuisdk.feature.car.fragment;

import com.nio.vomconfuisdk.domain.bean.VersionBean;
import com.nio.vomconfuisdk.feature.car.SelectVersionActivity;

/** The first tab: the car types. */
public class CarTypeFragment extends ChoiceListFragment {
    public boolean isCarTypeSelected() {
        // This is null until setItems passes a selected code or a row is tapped.
        return selectedCode != null;
    }

    @Override
    protected void onPicked(VersionBean item) {
        // The row is redrawn as marked before the activity hears of the pick.
        select(item.getCode());
        ((SelectVersionActivity) requireActivity()).onCarTypePicked(item.getCode());
    }
}
