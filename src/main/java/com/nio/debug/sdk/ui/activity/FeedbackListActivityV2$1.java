/*
 * Supplies the tab strip for FeedbackListActivityV2. It builds one tab per entry in the activity's
 * titles, a line indicator under the selected tab, and a title view for each position. Clicking a
 * title sends it through ClickProxy to onTitleClicked, which switches the activity's view pager to
 * that page. The tab count and the titles are read from the activity on every call, so they follow
 * whatever titles array it holds at the time.
 */
package com.nio.debug.sdk.ui.activity;

import android.content.Context;
import android.view.View;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.nio.debug.sdk.utils.ClickProxy;
import com.nio.widget.util.DeviceUtil;

class FeedbackListActivityV2$1 extends CommonNavigatorAdapter {
    final FeedbackListActivityV2 this$0;

    FeedbackListActivityV2$1(FeedbackListActivityV2 this$02) {
        this.this$0 = this$02;
    }

    @Override
    public int getCount() {
        // Null titles give zero tabs instead of a NullPointerException.
        if (FeedbackListActivityV2.getTitles(this.this$0) == null) {
            return 0;
        }
        return FeedbackListActivityV2.getTitles(this.this$0).length;
    }

    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setColors(new Integer[]{Integer.valueOf(this.this$0.getResources().getColor(R.color.debug_blue_00bcbc))});
        // The indicator is a line of fixed size, 31 dp wide and 2 dp tall, converted to pixels for
        // the current device.
        indicator.setLineWidth(DeviceUtil.dpToPx(31.0f));
        indicator.setLineHeight(DeviceUtil.dpToPx(2.0f));
        indicator.applyStyle();
        return indicator;
    }

    public IPagerTitleView getTitleView(Context context, final int position) {
        ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
        int padding = DeviceUtil.dpToPx(10.0f);
        // The first tab has no left padding, while every other tab gets 10 dp on both sides. For
        // example, tab 0 gets (0, 10 dp) and tab 2 gets (10 dp, 10 dp).
        pagerTitleView.setPadding(position == 0 ? 0 : padding, 0, padding, 0);
        // The text colour moves between GR1 when not selected and BK2 when selected.
        pagerTitleView.setNormalColor(this.this$0.getResources().getColor(R.color.GR1));
        pagerTitleView.setSelectedColor(this.this$0.getResources().getColor(R.color.BK2));
        pagerTitleView.setText(FeedbackListActivityV2.getTitles(this.this$0)[position]);
        pagerTitleView.setTextSize(15.0f);
        // The listener captures position, so each tab opens its own page regardless of which view
        // is passed to the click.
        pagerTitleView.setOnClickListener(new ClickProxy(new FeedbackListActivityV2$1$$Lambda$0(this, position)));
        return pagerTitleView;
    }

    final void onTitleClicked(int position, View view) {
        FeedbackListActivityV2.getViewPager(this.this$0).setCurrentItem(position);
    }
}
