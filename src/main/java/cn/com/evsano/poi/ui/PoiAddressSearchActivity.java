/*
 * Screen that hosts PoiSearchFragment and is opened for a result from an Activity or a Fragment,
 * with the search request as an extra. On view creation it turns any query parameters of the
 * launching URI into string fragment arguments, forwards a "full_city_list" bundle extra if
 * present, and adds the fragment into the container it is given. Pressing back first records
 * RESULT_CANCELED, so callers waiting for a result see a cancellation.
 */
package cn.com.evsano.poi.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.com.evsano.common.base.activity.NavigationBarActivity;
import cn.com.evsano.poi.data.api.PoiOkRequest;

import java.util.Set;

public class PoiAddressSearchActivity extends NavigationBarActivity {

    /**
     * Uses startActivityForResult when the context is an Activity. Any other context needs
     * FLAG_ACTIVITY_NEW_TASK and gets a plain start.
     */
    public static void start(Context context, PoiOkRequest request, int requestCode) {
        Intent intent = new Intent(context, PoiAddressSearchActivity.class);
        intent.putExtra("okpower_poi_search_location", request);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // a non-activity context cannot deliver a result
            context.startActivity(intent);
            return;
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }


    /**
     * The result comes back to the fragment's own onActivityResult. A null fragment makes this a
     * silent no-op.
     */
    public static void start(Fragment fragment, PoiOkRequest request, int requestCode) {
        if (null == fragment) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), PoiAddressSearchActivity.class);
        intent.putExtra("okpower_poi_search_location", request);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onBackPressed() {
        // Set before super so the result is already in place when the activity finishes.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onViewCreated(ViewGroup savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        hideNavigationBarView();
        Fragment searchFragment = new PoiSearchFragment();
        Uri uri = getIntent().getData();
        Bundle bundle = new Bundle();
        if (uri != null) {
            Set<String> queryParames = uri.getQueryParameterNames();
            for (String queryParame : queryParames) {
                // For a name repeated in the query, getQueryParameter returns only the first
                // value. For example, "?city=a&city=b" stores "a".
                String queryParameter = uri.getQueryParameter(queryParame);
                bundle.putString(queryParame, queryParameter);
            }
        }
        //透传citylist
        if (null != getIntent().getBundleExtra("full_city_list")) {
            // Only the parcelable list under the same key is copied out of the bundle extra, not
            // the rest of that bundle.
            bundle.putParcelableArrayList("full_city_list", getIntent().getBundleExtra("full_city_list").getParcelableArrayList("full_city_list"));
        }

        searchFragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .add(savedInstanceState.getId(), searchFragment)
                .commit();
    }
}
