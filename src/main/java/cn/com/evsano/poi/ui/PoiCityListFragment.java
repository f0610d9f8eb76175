/*
 * Alphabetical city picker built on a recycler-view base fragment. loadData asks the presenter for
 * cities. showCityList sorts them, computes the first adapter position of each initial letter into
 * letterPositions, fills the SideBar with those letters, and then adds the rows. Touching a
 * sidebar letter shows a centered popup hint and scrolls that letter's first city to the top.
 * Tapping a city returns its bundle either to a target fragment or as the activity result, then
 * finishes the activity. letterPositions is shared with the item decoration and the sidebar
 * listener.
 */
package cn.com.evsano.poi.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.common.base.fragment.CommonRecyclerViewFragment;
import cn.com.evsano.common.base.views.refreshlayout.IgnoredAbleSwipeRefreshLayout;
import cn.com.evsano.common.base.widget.SideBar;
import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView;
import cn.com.evsano.poi.R;
import cn.com.evsano.poi.contract.PoiCityListContact;
import cn.com.evsano.poi.data.model.City;
import cn.com.evsano.poi.data.model.CityList;
import cn.com.evsano.poi.presenter.PoiCityListPresenter;
import cn.com.evsano.poi.ui.adapter.PoiCityListAdapter;
import cn.com.evsano.poi.utils.PoiCityComparator;
import cn.com.evsano.poi.widgets.PoiCharacterItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiCityListFragment extends CommonRecyclerViewFragment<PoiCityListAdapter> implements PoiCityListContact.View {

    private List<String> letters = new ArrayList<>();
    /**
     * Maps a list position to the letter that starts there. Insertion order follows ascending
     * positions, so values() gives the sidebar letters in list order.
     */
    private LinkedHashMap<Integer, String> letterPositions = new LinkedHashMap<>();
    private View letterHintView;
    private PopupWindow letterHintPopup;
    private PoiCityListContact.CityListPresenter presenter;
    private List<City> cities;
    private PoiCityListAdapter adapter;
    private LinearLayoutManager layoutManager;

    private void addLetterPosition(int position, String letter) {
        letterPositions.put(position, letter);
    }

    /**
     * The popup and its view are inflated once and reused, with only the text changing. The popup
     * is created non-focusable, and the show call is posted to the decor view.
     */
    private void showLetterHint(String letter) {
        final Window window = getActivity().getWindow();
        if (letterHintPopup == null) {
            letterHintView = getActivity().getLayoutInflater().inflate(R.layout.poi_dailog_letter_hint, null);
            letterHintPopup = new PopupWindow(letterHintView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            letterHintPopup.setOutsideTouchable(true);
        }
        TextView textView = letterHintView.findViewById(R.id.dialog_letter_hint_textview);
        textView.setText(letter);
        window.getDecorView().post(new Runnable() {
            @Override
            public void run() {
                letterHintPopup.showAtLocation(window.getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
    }

    private void addCities(List<City> cities) {
        // Nothing is added until createAdapter has assigned the adapter field. Each city is
        // wrapped in a ViewModel row.
        if (adapter != null) {
            for (City city : cities) {
                adapter.addData(new PoiCityListAdapter.ViewModel(city), false);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Expects cities already sorted, because only adjacent differences start a new group. Example:
     * first letters A, a, B, C, C give {0:A, 2:B, 3:C}. "a" joins A's group because the comparison
     * ignores case, and the sidebar shows [A, B, C]. A null or empty list only clears the map and
     * leaves the sidebar as it was.
     */
    private void refreshLetterIndex() {
        letterPositions.clear();
        if (cities != null && cities.size() != 0) {
            addLetterPosition(0, cities.get(0).getFirstLetter());
            for (int i = 1; i < cities.size(); i++) {
                String pre = cities.get(i - 1).getFirstLetter();
                String str = cities.get(i).getFirstLetter();
                if (!pre.equalsIgnoreCase(str)) {
                    addLetterPosition(i, str);
                }
            }
            sideBar.setCharacters(new ArrayList<>(letterPositions.values()));
            sideBar.setVisibility(View.VISIBLE);
        }
    }

    private void dismissLetterHint() {
        // The guard covers a touch end that arrives before any hint popup was ever created.
        if (letterHintPopup != null) {
            getActivity().getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    letterHintPopup.dismiss();
                }
            });
        }
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(PoiCityListAdapter adapter) {
        // The decoration receives the same letterPositions map that refreshLetterIndex fills.
        return new PoiCharacterItemDecoration(getContext(), letterPositions);
    }

    @Override
    protected void init() {
        // Set before super.init because loadData returns without loading while presenter is null.
        presenter = new PoiCityListPresenter(this);
        super.init();
    }

    @Override
    protected void initContainer(FrameLayout layout) {
        super.initContainer(layout);
    }

    protected void disableSwipeRefresh(IgnoredAbleSwipeRefreshLayout swipeRefreshLayout) {
        // Turns off pull-to-refresh for this list.
        swipeRefreshLayout.setEnabled(false);
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void initSideBar(SideBar sideBar, CommonRecyclerView recyclerView) {
        super.initSideBar(sideBar, recyclerView);
        sideBar.setCharacterChangeListener(new SideBar.OnCharacterChangeListener() {
            @Override
            public void onCharacterChangeStart(String character) {
                showLetterHint(character);
                // Keeps the last entry whose letter matches exactly. -1 means the letter is not in
                // the map, so no scroll happens. With {0:A, 2:B, 3:C}, touching "B" puts row 2 at
                // the top.
                int position = -1;
                for (Map.Entry<Integer, String> entry : letterPositions.entrySet()) {
                    if (entry.getValue().equals(character)) {
                        position = entry.getKey();
                    }
                }
                // Checking position > -1 first also guards cities. The map is only filled when
                // cities is non-null, so cities.size() is reached only when a list exists.
                if (position > -1 && position < cities.size()) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }

            @Override
            public void onCharacterChanged(String character, boolean outOfBounds) {

            }

            @Override
            public void onCharacterChangeEnd() {
                // Hides the hint once the finger leaves the sidebar.
                dismissLetterHint();
            }
        });
    }

    @Override
    protected void initRecyclerView(CommonRecyclerView commonRecyclerView) {
        // Paging is disabled because the whole list arrives in one call. These settings are
        // applied before the base setup runs.
        commonRecyclerView.setLoadMoreEnabled(false);
        commonRecyclerView.setBackgroundColor(Color.WHITE);
        super.initRecyclerView(commonRecyclerView);
    }

    public void showCityList(CityList cities) {
        hideLoading();
        this.cities = cities.getCities();
        // Sorts the list in place. This must come before refreshLetterIndex, which relies on
        // cities with the same initial being next to each other.
        Collections.sort(this.cities, new PoiCityComparator());
        refreshLetterIndex();
        addCities(this.cities);
    }

    @Override
    public void showError(String view) {
        super.showError(view);
    }

    protected void loadData(boolean isRefresh, boolean loadMore) {
        // The refresh and load-more flags are ignored, and every call requests the full city list
        // again.
        if (presenter == null) {
            return;
        }
        showLoading();
        presenter.loadCityList();
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        // Kept in a field so the sidebar listener can scroll by position.
        layoutManager = new LinearLayoutManager(getContext());
        return layoutManager;
    }

    protected RecyclerView.Adapter createRecyclerAdapter() {
        // Goes through createAdapter so the adapter field and its click subscription are set up.
        return createAdapter();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
    }

    protected PoiCityListAdapter createAdapter() {
        adapter = new PoiCityListAdapter(getContext());
        adapter.getItemClickObservable().subscribe(new Consumer<PoiCityListAdapter.ViewModel>() {
            @Override
            public void accept(PoiCityListAdapter.ViewModel value) throws Exception {
                // Rows whose city has "#" as its first letter are not selectable.
                if (value.getCity().getFirstLetter().equals("#")) {
                    //do nothing
                } else {
                    Bundle bundle = value.getCity().toBundle();
                    if (getTargetFragment() != null) {
                        // The city bundle is merged into the activity's own intent. With a target
                        // fragment, the result goes straight to its onActivityResult with the
                        // target request code. Otherwise it becomes the activity result. The
                        // activity finishes in both cases.
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, getActivity().getIntent().putExtras(bundle));
                    } else {
                        getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent().putExtras(bundle));
                    }
                    getActivity().finish();
                }

            }
        });
        return adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the base teardown. The null check covers a fragment
        // destroyed before init ran.
        if (presenter != null) {
            presenter.destroy();
        }
    }
}
