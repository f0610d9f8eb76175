/*
 * Shows the place picked on the list screen and ends its host activity with a result.
 * PoiLocationListActivity pushes a tapped row's place in through setSelectedLocation. Confirm
 * clicks go to a PoiSelectFragmentConsumer built with this fragment. selectPoi is the only way
 * out: it puts a LocationPoi under LocationPoi.KEY_POI, sets RESULT_OK and finishes. A place
 * returned by the search under REQUEST_SEARCH is converted and returned the same way.
 */
package cn.com.evsano.poi.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding2.view.RxView;

import cn.com.evsano.poi.R;
import cn.com.evsano.poi.data.api.PoiOkRequest;
import cn.com.evsano.poi.data.model.LocationPoi;
import cn.com.evsano.poi.data.model.OkPowerPoi;
import cn.com.evsano.poi.data.model.PoiLocation;
import io.reactivex.disposables.Disposable;

/**
 * The select panel: shows the chosen place; confirming returns it (extra "poi") as its activity's
 * result, or opens the place search when none is chosen.
 */
public class PoiSelectFragment extends Fragment {

    static final int REQUEST_SEARCH = 10000;

    /**
     * Null until the list screen reports a tap.
     */
    PoiLocation selectedLocation;
    PoiOkRequest poiOkRequest;
    private TextView selectedView;
    private Disposable confirmClicks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.poi_fragment_select, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same extra the list screen was started with.
        poiOkRequest = getActivity().getIntent().getParcelableExtra(PoiLocationListActivity.EXTRA_REQUEST);
        selectedView = view.findViewById(R.id.tv_selected_location);
        // Starts as "none selected" each time the view is made; an earlier selection is not
        // restored.
        selectedView.setText(R.string.poi_none_selected);
        // Kept so the subscription can be ended in onDestroyView.
        confirmClicks = RxView.clicks(view.findViewById(R.id.btn_confirm_location)).subscribe(new PoiSelectFragmentConsumer(this));
    }

    public void setSelectedLocation(PoiLocation location) {
        selectedLocation = location;
        // A place without a POI shows only its label; otherwise the label and POI name are joined
        // by " · ".
        LocationPoi poi = location.getPoi();
        selectedView.setText(poi == null ? location.getLabelDesc() : location.getLabelDesc() + " · " + poi.getPoiName());
    }

    static void selectPoi(PoiSelectFragment fragment, LocationPoi poi) {
        Activity activity = fragment.getActivity();
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(LocationPoi.KEY_POI, poi));
        activity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            OkPowerPoi poi = data.getParcelableExtra(PoiSearchFragment.EXTRA_POI);
            // The search's OkPowerPoi is converted by LocationPoi.of, so this fragment returns a
            // LocationPoi whichever path chose the place.
            selectPoi(this, LocationPoi.of(poi));
        }
    }

    @Override
    public void onDestroyView() {
        confirmClicks.dispose();
        super.onDestroyView();
    }
}
