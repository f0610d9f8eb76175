/*
 * Looks up the views of a connector list screen once, by id, and keeps them in public final
 * fields. There is a navigation bar, two matching blocks for AC and DC (each with a label, an
 * available count, a divider and a total), a connector status line, the list and a loading view.
 * The binding writes no text. The screen fills every view through these fields, and an id missing
 * from the layout leaves its field null.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.common.base.views.loadingview.LoadingProgressBarView;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.map.R;

/** Binding of charger_station_info_list_activity: the AC and DC counts, the status line, the list. */
public class ChargerStationInfoListActivityBinding extends ViewDataBinding {
    public final CommonNavigationBarView titleBar;
    public final View chargingInfoAcLt;
    public final TextView chargingInfoAcText;
    public final TextView chargingInfoAcAvailable;
    public final View chargingInfoAcLine;
    public final TextView chargingInfoAcTotal;
    public final View chargingInfoDcLt;
    public final TextView chargingInfoDcText;
    public final TextView chargingInfoDcAvailable;
    public final View chargingInfoDcLine;
    public final TextView chargingInfoDcTotal;
    public final TextView chargingInfoConnectorStatus;
    public final RecyclerView connectorItemAdapter;
    public final LoadingProgressBarView loadingView;

    public ChargerStationInfoListActivityBinding(View root) {
        // Passes no binding component and a local field count of zero, so the base class tracks no
        // observable fields. Every update goes through the public views.
        super(null, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        chargingInfoAcLt = root.findViewById(R.id.charging_info_ac_lt);
        chargingInfoAcText = root.findViewById(R.id.charging_info_ac_text);
        chargingInfoAcAvailable = root.findViewById(R.id.charging_info_ac_available);
        chargingInfoAcLine = root.findViewById(R.id.charging_info_ac_line);
        chargingInfoAcTotal = root.findViewById(R.id.charging_info_ac_total);
        chargingInfoDcLt = root.findViewById(R.id.charging_info_dc_lt);
        chargingInfoDcText = root.findViewById(R.id.charging_info_dc_text);
        chargingInfoDcAvailable = root.findViewById(R.id.charging_info_dc_available);
        chargingInfoDcLine = root.findViewById(R.id.charging_info_dc_line);
        chargingInfoDcTotal = root.findViewById(R.id.charging_info_dc_total);
        chargingInfoConnectorStatus = root.findViewById(R.id.charging_info_connector_status);
        // Despite its name, this field holds the RecyclerView itself. No adapter is set on it
        // here.
        connectorItemAdapter = root.findViewById(R.id.connector_item_adapter);
        loadingView = root.findViewById(R.id.loading_view);
    }
}
