/*
 * Resolves every view of a search result page once, by id: two tip texts, two tabs each with its
 * own indicator, a hint bar, a filter panel, an empty layout, a scroll view and two RecyclerViews.
 * The binding decides nothing. The fragment chooses which list, indicator or empty layout is
 * visible by toggling these fields.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.map.R;

/** Binding of charging_pile_poi_search_fragment: the search result page's views. */
public class ChargingPilePoiSearchFragmentBinding extends ViewDataBinding {
    public final View contentLayout;
    public final TextView tipText;
    public final TextView extraTipText;
    public final View resultContainer;
    public final TextView destinationTab;
    public final TextView resourceTab;
    public final View destinationIndicator;
    public final View resourceIndicator;
    public final View hintBar;
    public final View filterPanel;
    public final View emptyLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView destinationRecyclerView;
    public final RecyclerView resourceRecyclerView;

    public ChargingPilePoiSearchFragmentBinding(View root) {
        // With zero local fields, no observable is tracked, so text and visibility changes must be
        // made on these fields by hand.
        super(null, root, 0);
        contentLayout = root.findViewById(R.id.content_layout);
        tipText = root.findViewById(R.id.tip_text);
        extraTipText = root.findViewById(R.id.extra_tip_text);
        resultContainer = root.findViewById(R.id.result_container);
        destinationTab = root.findViewById(R.id.destination_tab);
        resourceTab = root.findViewById(R.id.resource_tab);
        destinationIndicator = root.findViewById(R.id.destination_indicator);
        resourceIndicator = root.findViewById(R.id.resource_indicator);
        hintBar = root.findViewById(R.id.hint_bar);
        filterPanel = root.findViewById(R.id.filter_panel);
        emptyLayout = root.findViewById(R.id.empty_layout);
        scrollView = root.findViewById(R.id.scroll_view);
        destinationRecyclerView = root.findViewById(R.id.destination_recycler_view);
        resourceRecyclerView = root.findViewById(R.id.resource_recycler_view);
    }
}
