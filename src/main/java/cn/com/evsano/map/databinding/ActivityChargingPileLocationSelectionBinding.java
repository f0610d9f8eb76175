/*
 * Holds the location picker screen's views, looked up by id from the given root, plus a settable
 * view model. SearchInfo wraps the included address panel, and its fields are looked up inside
 * that panel's own root. setViewModel only stores the model: nothing here updates the views from
 * it.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.evsano.chargingmap.viewmodel.LocationSelectionVIewModel;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.map.R;

import com.tencent.tencentmap.mapsdk.maps.MapView;

/** Binding of activity_charging_pile_location_selection: the location picker's views. */
public class ActivityChargingPileLocationSelectionBinding extends ViewDataBinding {
    public final CommonNavigationBarView header;
    public final MapView mapView;
    public final View searchBar;
    public final SearchInfo searchInfo;
    private LocationSelectionVIewModel mViewModel;

    public ActivityChargingPileLocationSelectionBinding(View root) {
        // The null component and the zero local field count mean this binding observes nothing.
        super(null, root, 0);
        header = root.findViewById(R.id.header);
        mapView = root.findViewById(R.id.mapView);
        searchBar = root.findViewById(R.id.search_bar);
        // Throws a NullPointerException if the root has no search_info view, because SearchInfo
        // calls findViewById on it.
        searchInfo = new SearchInfo(root.findViewById(R.id.search_info));
    }

    public void setViewModel(LocationSelectionVIewModel viewModel) {
        mViewModel = viewModel;
    }

    public LocationSelectionVIewModel getViewModel() {
        return mViewModel;
    }

    /** The included address panel: the address, its guide and the search entry. */
    public static class SearchInfo {
        public final View clSearch;
        public final TextView tvAddressTitle;
        public final EditText etAddress;
        public final EditText etGuide;

        SearchInfo(View root) {
            clSearch = root.findViewById(R.id.cl_search);
            tvAddressTitle = root.findViewById(R.id.tv_address_title);
            etAddress = root.findViewById(R.id.et_address);
            etGuide = root.findViewById(R.id.et_guide);
        }
    }
}
