/*
 * Plans a route from setRoute's origin to its destination with a start charge and battery size,
 * and passes the plan or a failure to the OnGetRoutePlanning listener. loadBatteryInfo reads the
 * route filter kept in preferences and hands it, with this view, to a StoreFilterParamObserver. It
 * does so at once in custom mode, or else after fetching the current vehicle's battery status. The
 * static setters write this view's charge and battery, and updateBatteryInfo shows them, then
 * rebuilds and sends the request. Origin, destination and listener come only from setRoute.
 */
package cn.com.evsano.chargingpile.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.chargingmap.requestmanager.RoutePlanRequestManager;
import cn.com.evsano.chargingmap.service.model.VehicleBatteryDataModel;
import cn.com.evsano.chargingmap.service.repository.api.ChargingPileApi;
import cn.com.evsano.chargingmap.ui.common.BatteryCapacityView;
import cn.com.evsano.chargingpile.data.model.RoutePlanningData;
import cn.com.evsano.chargingpile.utils.RoutePlanningModeTypeToken;
import cn.com.evsano.chargingpile.utils.VehicleControlUtils;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.map.R;

/**
 * The route planning's header: the destination, the start charge and battery. The start charge is
 * the current vehicle's (unless the route filter keeps a custom one); with it the route is planned
 * and the plan handed to the OnGetRoutePlanning listener.
 */
public class RoutePlanningHeaderView extends LinearLayout {
    private static final String PREFS = "route_planning";
    private static final String KEY_FILTER_PARAMS = "filter_params";
    /** The filter's start-charge mode kept with a custom charge. */
    public static final String MODE_CUSTOM = "custom";

    private VehicleBatteryDataModel vehicleBattery;
    /**
     * Start charge in percent; it is 100 until setSoc gives another value, and setSoc maps null
     * back to 100.
     */
    private float soc = 100f;
    /**
     * Battery size in kWh as text, shown and sent as is; it is "70" until setBatteryCap is called.
     */
    private String batteryCap = "70";
    private String origin;
    private String destination;
    private String destinationName;
    private OnGetRoutePlanning onGetRoutePlanning;
    /**
     * One map is reused for every request: requestRoutePlanning clears and refills it, and
     * getMaprequestparams hands out this same map, so a holder sees the latest request's values.
     */
    private final HashMap<String, Object> maprequestparams = new HashMap<>();
    /**
     * The callback reads onGetRoutePlanning when a reply arrives, so a listener set by setRoute
     * after construction still gets it; with no listener the reply is dropped.
     */
    private final RoutePlanRequestManager requestManager = new RoutePlanRequestManager(new RoutePlanRequestManager.RoutePlanRequestCallback() {
        @Override
        public void onRoutePlanStart() {
        }

        @Override
        public void onRoutePlanSuccess(RoutePlanningData routeData) {
            if (onGetRoutePlanning != null) {
                onGetRoutePlanning.onRoutePlanningSuccess(routeData);
            }
        }

        @Override
        public void onRoutePlanError(int code, String resultCode, String message, BaseModel<?> model) {
            if (onGetRoutePlanning != null) {
                onGetRoutePlanning.onRoutePlanningError();
            }
        }
    });

    public RoutePlanningHeaderView(Context context) {
        super(context);
    }

    public RoutePlanningHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The route filter's kept choices ("mode", "soc", "battery_cap", "resource_types"). */
    public static HashMap<String, String> filterParams(Context context) {
        String json = prefs(context).getString(KEY_FILTER_PARAMS, null);
        // With no stored value the result is an empty map, as it is for stored JSON of null, which
        // Gson turns into null.
        HashMap<String, String> params = json == null ? null : new Gson().<HashMap<String, String>>fromJson(json, new RoutePlanningModeTypeToken().getType());
        return params == null ? new HashMap<>() : params;
    }

    public static void saveFilterParams(Context context, Map<String, String> params) {
        // apply updates the in-memory preferences at once, so a following filterParams call
        // already sees these values.
        prefs(context).edit().putString(KEY_FILTER_PARAMS, new Gson().toJson(params)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setSoc(RoutePlanningHeaderView view, Number soc) {
        // Example: 37.6 is kept as 37.6f; it is rounded only when shown and sent.
        view.soc = soc == null ? 100f : soc.floatValue();
    }

    public static void setBatteryCap(RoutePlanningHeaderView view, String batteryCap) {
        view.batteryCap = batteryCap;
    }

    /** Shows the start charge and battery, then plans the route with them. */
    public static void updateBatteryInfo(RoutePlanningHeaderView view) {
        ((TextView) view.findViewById(R.id.route_header_soc)).setText("出发电量 " + Math.round(view.soc) + "% · 电池 " + view.batteryCap + "kWh");
        ((BatteryCapacityView) view.findViewById(R.id.route_header_battery)).setProgress(view.soc);
        view.requestRoutePlanning();
    }

    public VehicleBatteryDataModel getVehicleBattery() {
        return vehicleBattery;
    }

    public void setVehicleBattery(VehicleBatteryDataModel vehicleBattery) {
        this.vehicleBattery = vehicleBattery;
    }

    public Map<String, Object> getMaprequestparams() {
        return maprequestparams;
    }

    /** From origin to destination ("longitude,latitude"); the plan goes to the listener. */
    public void setRoute(String origin, String destination, String destinationName, OnGetRoutePlanning listener) {
        this.origin = origin;
        this.destination = destination;
        this.destinationName = destinationName;
        this.onGetRoutePlanning = listener;
        ((TextView) findViewById(R.id.route_header_destination)).setText("前往 " + destinationName);
    }

    /** Takes the start charge (the vehicle's, or the filter's custom one) and plans the route. */
    public void loadBatteryInfo() {
        HashMap<String, String> params = filterParams(getContext());
        StoreFilterParamObserver observer = new StoreFilterParamObserver(this, params);
        if (MODE_CUSTOM.equals(params.get("mode"))) {
            // Custom mode skips the network: the observer gets an empty battery list along with
            // the kept filter values.
            observer.handleBatteryList(Collections.emptyList());
            return;
        }
        Map<String, String> query = new HashMap<>();
        // With no chosen vehicle, VehicleControlUtils gives an empty id, which is sent as is.
        query.put("vehicle_id", VehicleControlUtils.getVehicleId());
        NIONetwork.getInstance().createApiService(ChargingPileApi.class).getBatteryStatus(query)
                .compose(Rx2Helper.<java.util.List<VehicleBatteryDataModel>>handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe(observer);
    }

    private void requestRoutePlanning() {
        maprequestparams.clear();
        maprequestparams.put("origin", origin);
        maprequestparams.put("destination", destination);
        maprequestparams.put("destination_name", destinationName);
        // Math.round on the float gives an int, e.g. 37.6 becomes 38, matching the percentage the
        // header shows.
        maprequestparams.put("soc", Math.round(soc));
        maprequestparams.put("battery_cap", batteryCap);
        // Average consumption is sent only when setVehicleBattery has set a battery model that has
        // that value.
        if (vehicleBattery != null && vehicleBattery.getAvgKiloEnergy() != null) {
            maprequestparams.put("avg_kilo_energy", vehicleBattery.getAvgKiloEnergy());
        }
        // The filter is read again here, so a resource-type choice saved after loadBatteryInfo
        // still applies; an empty or missing value leaves the key out.
        String types = filterParams(getContext()).get("resource_types");
        if (types != null && !types.isEmpty()) {
            maprequestparams.put("resource_types", types);
        }
        requestManager.requestRoutePlan(maprequestparams);
    }
}
