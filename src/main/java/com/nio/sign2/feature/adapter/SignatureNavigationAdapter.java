/*
 * Feeds the magic-indicator navigator one colour-fading title per entry of titles and a line
 * indicator under the selected title. The navigator asks getCount for the number of tabs and
 * getTitleView for each index. A tap only reports its index to the listener; the adapter never
 * moves a pager itself, so the caller has to.
 */
package com.nio.sign2.feature.adapter;

import android.content.Context;

import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.List;

/**
 * The style chooser's tabs: one title a style name; a tapped title goes to the listener with its
 * index.
 */
public class SignatureNavigationAdapter extends CommonNavigatorAdapter {
    private final List<String> titles;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public SignatureNavigationAdapter(Context context, List<String> titles) {
        this.titles = titles;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs instead of failing; getTitleView still needs a non-null
        // list.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The title fades between the normal and the selected colour as the selection moves.
        ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
        title.setNormalColor(0xFF999999);
        title.setSelectedColor(0xFF040B29);
        title.setTextSize(16);
        title.setText(titles.get(index));
        // index is final and captured, so each title reports its own position; with no listener
        // set, the tap is ignored.
        title.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(index);
            }
        });
        return title;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_MATCH_EDGE makes the line span the title's full width.
        indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
        return indicator;
    }
}
