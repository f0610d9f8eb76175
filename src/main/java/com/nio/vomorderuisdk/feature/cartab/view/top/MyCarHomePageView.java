/*
 * Fills a vertical page from a LoveCarHomeBean. The banner and the articles are handed to their
 * own views, and the centres list is rebuilt as tappable text rows. City, district, latitude and
 * longitude are stored through setters and read back through getters. Only the city affects what
 * is shown, and only at the next updateView, because the centres title is built then. The furthest
 * scroll offset is also kept for callers to read.
 */
package com.nio.vomorderuisdk.feature.cartab.view.top;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.vomorderuisdk.domain.bean.lovecar.LoveCarHomeBean;
import com.nio.vomorderuisdk.domain.bean.lovecar.NioCenterItemBean;
import com.nio.vomorderuisdk.domain.bean.lovecar.NioCenterListBean;
import com.nio.vomorderuisdk.feature.cartab.view.LoveCarBannerView;
import com.nio.vomorderuisdk.feature.cartab.view.NioArticlesView;
import com.nio.vomorderuisdk.utils.MyCarHomePageProvider;
import com.niohouse.orderuisdk.R;

import cn.com.evsano.link.DeepLinkManager;

/**
 * The love-car home page: the car banner, the articles and the NIO centres nearby (titled with
 * the user's city when known, a tap on one opens its page).
 */
public class MyCarHomePageView extends LinearLayout {
    private final LoveCarBannerView bannerView;
    private final NioArticlesView articlesView;
    private final TextView tvCentersTitle;
    private final LinearLayout llCenters;
    private String city;
    private String district;
    private String lat;
    private String lng;
    /**
     * Largest scroll offset reported so far; it never decreases.
     */
    private int movedY;

    public MyCarHomePageView(Context context) {
        this(context, null);
    }

    public MyCarHomePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_my_car_home_page, this);
        bannerView = findViewById(R.id.view_banner);
        articlesView = findViewById(R.id.view_articles);
        tvCentersTitle = findViewById(R.id.tv_centers_title);
        llCenters = findViewById(R.id.ll_centers);
    }

    public void updateView(LoveCarHomeBean bean, String carType) {
        if (!TextUtils.isEmpty(carType)) {
            // A non-empty car type is pushed to the shared provider instance; an empty one leaves
            // the previous value in place.
            MyCarHomePageProvider.getInstance().setCarType(carType);
        }
        bannerView.upData(bean.getCarIntroductions());
        articlesView.updateData(bean.getArticles());
        updateCenters(bean.getNioCenters());
    }

    private void updateCenters(NioCenterListBean centers) {
        // Old rows go first so repeated updates don't duplicate centres.
        llCenters.removeAllViews();
        // A null holder, a null list or an empty list all hide the title and leave no rows.
        boolean has = centers != null && centers.getList() != null && !centers.getList().isEmpty();
        tvCentersTitle.setVisibility(has ? VISIBLE : GONE);
        if (!has) {
            return;
        }
        String title = getContext().getString(R.string.app_car_tab_nio_centers);
        // The city must already be set through setGPSCityInfo: a title "T" with city "C" reads "T
        // · C", and with no city just "T".
        tvCentersTitle.setText(TextUtils.isEmpty(city) ? title : title + " · " + city);
        for (NioCenterItemBean item : centers.getList()) {
            TextView row = new TextView(getContext());
            // 10dp on every side, converted to pixels.
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setText(item.getName());
            row.setTextColor(0xFF222222);
            // A row without a details link gets no listener, and a tap on it does nothing.
            if (!TextUtils.isEmpty(item.getDetailsLink())) {
                row.setOnClickListener(v -> DeepLinkManager.open(getContext(), item.getDetailsLink()));
            }
            llCenters.addView(row);
        }
    }

    /** The page was scrolled past a screen: remembers how far. */
    public void callBackMoving(int scrollY) {
        // Keeps the maximum, so scrolling back does not lower the value: reports of 300 then 120
        // leave 300.
        movedY = Math.max(movedY, scrollY);
    }

    public int getMovedY() {
        return movedY;
    }

    /**
     * Only stored here; the centres title picks up the city at the next updateView.
     */
    public void setGPSCityInfo(String city, String district) {
        this.city = city;
        this.district = district;
    }

    public void setLocation(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
