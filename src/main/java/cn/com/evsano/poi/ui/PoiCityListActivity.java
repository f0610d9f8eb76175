/*
 * Hosts PoiCityListFragment under a navigation bar, and is started for a result.
 */
package cn.com.evsano.poi.ui;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.com.evsano.common.base.activity.NavigationBarActivity;
import cn.com.evsano.poi.R;

/**
 * Hosts the city picker; the picked city comes back as this screen's result (City.toBundle).
 */
public class PoiCityListActivity extends NavigationBarActivity {

    public static void start(Fragment fragment, int requestCode) {
        // Started from the fragment, so the result arrives at that fragment's onActivityResult
        // with this request code.
        fragment.startActivityForResult(new Intent(fragment.getContext(), PoiCityListActivity.class), requestCode);
    }

    @Override
    protected void onViewCreated(ViewGroup contentView) {
        super.onViewCreated(contentView);
        setNavigationTitle(getString(R.string.poi_city_list_title));
        // After recreation the fragment manager restores the old fragment, so adding one only when
        // none exists avoids a second picker.
        if (getSupportFragmentManager().findFragmentById(contentView.getId()) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(contentView.getId(), new PoiCityListFragment())
                    .commit();
        }
    }
}
