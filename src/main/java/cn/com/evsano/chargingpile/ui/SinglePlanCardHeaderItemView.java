/*
 * Shows a route plan's summary header: drive distance, number of charges, drive and charging
 * times, a risk notice and a jam distance. The view is inflated from its layout, onFinishInflate
 * finds the child views, and bindPlan fills them in. A bind that arrives before the view is
 * attached is posted again for later.
 */
package cn.com.evsano.chargingpile.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.evsano.base.utils.ResUtils;
import cn.com.evsano.chargingpile.data.model.RoutePlanningData;
import cn.com.evsano.map.R;

public class SinglePlanCardHeaderItemView extends LinearLayout {
    private TextView chargeTimesView;
    private TextView driveDistanceView;
    private TextView chargeTimeView;
    private TextView driveTimeView;
    private TextView dangerNoticeView;
    private TextView crowdedDistanceView;
    private View crowdedDistanceLayout;

    public SinglePlanCardHeaderItemView(Context context) {
        super(context);
    }

    public SinglePlanCardHeaderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SinglePlanCardHeaderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The layout's root must be this class or the cast throws ClassCastException. No parent is
     * given, so the root's layout params are not applied.
     */
    public static SinglePlanCardHeaderItemView inflate2(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_plan_card_header_item_view, null);
        return (SinglePlanCardHeaderItemView) view;
    }

    /**
     * Zero and under 60 seconds get fixed texts. Under an hour gives rounded minutes, so 150 s
     * gives 2.5 and then 3. Other cases give whole hours and truncated minutes, so 5400 s gives 1
     * hour 30 minutes. The catch falls back to hours with one decimal.
     */
    private String formatDuration(int duration_sec, int res) {
        if (duration_sec == 0) {
            return "0分钟";
        } else if (duration_sec < 60) {
            return "约1分钟";
        }

        try {
            if (duration_sec < 60 * 60) {
                float duration_min = (float)duration_sec / 60f;
                duration_min = Math.round(duration_min);
                return "约" + (int)duration_min + "分钟";
            } else {
                float duration_hour = (float) duration_sec / 3600f;
                // Whole hours use the resource's hour form, such as 7200 s giving 2 hours.
                if (duration_hour % 1 == 0) {
                    return ResUtils.getString(res, ((int) duration_hour) + "");
                } else {
                    double value1 = Math.floor(duration_hour);
                    double value2 = Math.floor(((duration_hour - Math.floor(duration_hour)) * 60));
                    return "约" + Double.valueOf(value1).intValue() + "小时" + Double.valueOf(value2).intValue() + "分";
                }
            }
        } catch (Exception e) {
            return ResUtils.getString(res, String.format("%.1f", duration_sec / 3600f));
        }

    }

    /**
     * A plan is risky if its status is positive, it has no resource within the destination range,
     * or its route has a positive jam distance. Only the jam layout's visibility depends on this.
     */
    private boolean hasChargingRisk(RoutePlanningData.RoutePlan plan) {
        if (plan.status > 0 ||
            !plan.has_resource_within_dest_range ||
            (plan.route != null && plan.route.jamDistance != null && plan.route.jamDistance > 0)) {
            return true;
        }
        return false;
    }

    public void bindPlan(RoutePlanningData.RoutePlan plan) {
        // If the view is not attached yet, the whole call is posted to its message queue and this
        // call returns without binding.
        if (!isAttachedToWindow()) {
            post(() -> SinglePlanCardHeaderItemView.this.bindPlan(plan));
            return;
        }

        // Status is checked before the destination, so only one notice shows.
        if (plan.status > 0) {
            dangerNoticeView.setText("沿途加电有风险");
            dangerNoticeView.setVisibility(View.VISIBLE);
        } else if (!plan.has_resource_within_dest_range) {
            dangerNoticeView.setText("返程加电有风险");
            dangerNoticeView.setVisibility(View.VISIBLE);
        } else {
            dangerNoticeView.setVisibility(View.GONE);
        }

        // A missing route shows 0 km and 0 minutes. Distance is truncated, so 12800 m gives 12.
        int distance_km = plan.route != null ? (plan.route.distance / 1000) : 0;
        driveDistanceView.setText(ResUtils.getString(R.string.route_info_drive_distance, distance_km));
        // The first and last suggested points are not counted, so 5 points give 3 charges.
        chargeTimesView.setText(ResUtils.getString(R.string.route_info_charge_times, plan.getSuggestPoints().size() - 2));
        driveTimeView.setText(formatDuration(plan.route != null ? plan.route.duration : 0, R.string.route_info_drive_time));
        chargeTimeView.setText(formatDuration(plan.route != null ? plan.route.charging_duration : 0, R.string.route_info_charge_time));
        if (plan.route != null && plan.route.jamDistance != null && plan.route.jamDistance > 0) {
            // Under 1000 m the jam is shown in metres, otherwise in kilometres with one decimal,
            // so 2345 gives 2.3km. The text is set only when the jam distance is positive.
            if (plan.route.jamDistance < 1000) {
                crowdedDistanceView.setText(plan.route.jamDistance + "m");
            } else {
                crowdedDistanceView.setText(String.format("%.1f", (double)plan.route.jamDistance/1000.0) + "km");
            }
        }

        // The jam layout follows hasChargingRisk, so a status or destination risk shows it even
        // with no jam.
        if (hasChargingRisk(plan)) {
            crowdedDistanceLayout.setVisibility(VISIBLE);
        } else {
            crowdedDistanceLayout.setVisibility(GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        chargeTimesView = findViewById(R.id.route_info_charge_times);
        driveDistanceView = findViewById(R.id.route_info_drive_distance);
        chargeTimeView = findViewById(R.id.route_info_charge_time);
        driveTimeView = findViewById(R.id.route_info_drive_time);
        dangerNoticeView = findViewById(R.id.route_plan_dangerous_notice);
        crowdedDistanceView = findViewById(R.id.crowded_distance);
        crowdedDistanceLayout = findViewById(R.id.ll_crowded_distance);
    }
}
