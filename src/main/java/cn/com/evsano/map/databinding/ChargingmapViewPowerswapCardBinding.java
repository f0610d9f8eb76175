/*
 * Holds every view of a swap station card, found once by id, plus one bound value, a
 * PowerSwapInfo. Setting that value writes only the station name into powerSwapName. The card view
 * fills everything else through the public fields: distance, waiting count, batteries, notice,
 * images, tips, the usage chart and its tab, the battery lists and the loading views. Two
 * CardLoadingViews are kept, loading and halfLoading, so the card can show either one.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.chargingmap.ui.common.DragUpDownLayout2;
import cn.com.evsano.chargingmap.view.common.CardLoadingView;
import cn.com.evsano.chargingmap.view.common.RemoteImageView;
import cn.com.evsano.chargingmap.view.common.ResourceImageListView;
import cn.com.evsano.chargingmap.view.common.ResourceTipsView;
import cn.com.evsano.chargingmap.view.common.UsageBarChartView;
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo;
import cn.com.evsano.chargingpile.ui.common.ChargingPileTab;
import cn.com.evsano.map.R;

/**
 * Binding of chargingmap_view_powerswap_card, the swap station card. The bound station gives the
 * card's name; the card view fills the rest.
 */
public class ChargingmapViewPowerswapCardBinding extends ViewDataBinding {
    /**
     * With a null binding component and zero local fields, the base class observes nothing.
     * setPowerSwapInfo is therefore the only path by which this binding changes a view.
     */
    public final DragUpDownLayout2 dragLayout;
    public final View header;
    public final TextView powerSwapName;
    public final ImageView refresh;
    public final ImageView share;
    public final ImageView favorite;
    public final LinearLayout tagContainer;
    public final TextView distanceDescription;
    public final TextView waitingCount;
    public final TextView batteryNumber;
    public final TextView tvBattery;
    public final TextView unscanableReason;
    public final View navigation;
    public final View contactStaff;
    public final View swap;
    public final View notice;
    public final TextView noticeText;
    public final View noticeMore;
    public final RemoteImageView backgroundImage;
    public final ResourceImageListView resourceImage;
    public final TextView address;
    public final TextView guide;
    public final ResourceTipsView tipsView;
    public final ChargingPileTab chartTab;
    public final View chartInfo;
    public final View chart;
    public final UsageBarChartView barChart;
    public final View charEmpty;
    /**
     * Both battery lists are RecyclerViews. No adapter or layout manager is set on them here.
     */
    public final RecyclerView batteryInfoTab;
    public final RecyclerView batteryInfo;
    public final View batteryMore;
    public final View loadingContainer;
    public final CardLoadingView loading;
    public final CardLoadingView halfLoading;

    /**
     * The last station passed to setPowerSwapInfo, possibly null. getPowerSwapInfo returns this
     * reference as it is.
     */
    private PowerSwapInfo powerSwapInfo;

    public ChargingmapViewPowerswapCardBinding(View root) {
        super(null, root, 0);
        dragLayout = root.findViewById(R.id.drag_layout);
        header = root.findViewById(R.id.header);
        powerSwapName = root.findViewById(R.id.power_swap_name);
        refresh = root.findViewById(R.id.refresh);
        share = root.findViewById(R.id.share);
        favorite = root.findViewById(R.id.favorite);
        tagContainer = root.findViewById(R.id.tag_container);
        distanceDescription = root.findViewById(R.id.distance_description);
        waitingCount = root.findViewById(R.id.waiting_count);
        batteryNumber = root.findViewById(R.id.battery_number);
        tvBattery = root.findViewById(R.id.tv_battery);
        unscanableReason = root.findViewById(R.id.unscanable_reason);
        navigation = root.findViewById(R.id.navigation);
        contactStaff = root.findViewById(R.id.contact_staff);
        swap = root.findViewById(R.id.swap);
        notice = root.findViewById(R.id.notice);
        noticeText = root.findViewById(R.id.notice_text);
        noticeMore = root.findViewById(R.id.notice_more);
        backgroundImage = root.findViewById(R.id.background_image);
        resourceImage = root.findViewById(R.id.resource_image);
        address = root.findViewById(R.id.address);
        guide = root.findViewById(R.id.guide);
        tipsView = root.findViewById(R.id.tips_view);
        chartTab = root.findViewById(R.id.chart_tab);
        chartInfo = root.findViewById(R.id.chart_info);
        chart = root.findViewById(R.id.chart);
        barChart = root.findViewById(R.id.bar_chart);
        charEmpty = root.findViewById(R.id.char_empty);
        batteryInfoTab = root.findViewById(R.id.battery_info_tab);
        batteryInfo = root.findViewById(R.id.battery_info);
        batteryMore = root.findViewById(R.id.battery_more);
        loadingContainer = root.findViewById(R.id.loading_container);
        loading = root.findViewById(R.id.loading);
        halfLoading = root.findViewById(R.id.half_loading);
    }

    public PowerSwapInfo getPowerSwapInfo() {
        return powerSwapInfo;
    }

    /**
     * Only the name is bound. Other parts of the station appear in no view until the card writes
     * them through the fields.
     */
    public void setPowerSwapInfo(PowerSwapInfo powerSwapInfo) {
        this.powerSwapInfo = powerSwapInfo;
        // Either the info or its swap_detail may be null, and both cases set null text, which a
        // TextView shows as empty. For example, an info whose swap_detail is null clears the name
        // rather than throwing.
        powerSwapName.setText(powerSwapInfo == null || powerSwapInfo.swap_detail == null ? null : powerSwapInfo.swap_detail.name);
    }
}
