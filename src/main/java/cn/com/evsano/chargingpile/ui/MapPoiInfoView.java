/*
 * A bar that shows a picked place's name and keeps its name and location for the route button's
 * handler. setPoi fills the bar and makes it visible; onFinishInflate finds the name view and
 * wires the route button, so the bar must come from a layout.
 */
package cn.com.evsano.chargingpile.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.evsano.map.R;

/** The bar of a place picked on the map: its name, and the route planning to it. */
public class MapPoiInfoView extends LinearLayout {
    /** The place's name. */
    String poiInfo;
    /** The place, "longitude,latitude". */
    String poiLocation;
    private TextView nameView;

    public MapPoiInfoView(Context context) {
        super(context);
    }

    public MapPoiInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * nameView is found only in onFinishInflate, so this needs the view inflated from a layout
     * before it is called.
     */
    public void setPoi(String name, String location) {
        poiInfo = name;
        poiLocation = location;
        nameView.setText(name);
        setVisibility(View.VISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        nameView = findViewById(R.id.poi_info_name);
        // The route button's listener gets this view, and poiInfo and poiLocation are
        // package-visible.
        findViewById(R.id.poi_info_route).setOnClickListener(new MapPoiInfoView$1(this));
    }
}
