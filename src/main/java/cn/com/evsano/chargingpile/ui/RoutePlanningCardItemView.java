/*
 * Renders one stop of a planned route as a card row: action label, stop name, charge time or
 * warning, distance to the next stop, dividers, icons and a check view. onFinishInflate must run
 * before bindPower, which reads the Power, chooses texts and visibilities by whether the stop is
 * the start, the end or a waypoint, and attaches click handlers. Warnings use red spans. Taps on
 * the name, action or risk icon go to the listener's onItemClick; taps on the check view or charge
 * time go to onRiskClick, but only for risky stops.
 */
package cn.com.evsano.chargingpile.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.evsano.base.utils.ResUtils;
import cn.com.evsano.chargingpile.data.model.ChargingPileModel;
import cn.com.evsano.map.R;

public class RoutePlanningCardItemView extends RelativeLayout {
    public TextView chargeTimeView;
    public TextView pileNameView;
    public View upDivider;
    public View downDivider;
    public TextView nextDistanceView;
    public TextView actionView;
    public ImageView controlledByIcon;
    public ImageView riskInfoIcon;
    public View checkView;
    public ChargingPileModel.Power power;
    /**
     * Set through setCardItemClickListener. The click handlers call it without a null check, so it
     * must be set before a bound row is tapped.
     */
    public RoutePlanningCardHolder.RoutePlanningCardItemClickListener clickListener;

    public RoutePlanningCardItemView(Context context) {
        super(context);
    }

    public RoutePlanningCardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoutePlanningCardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Puts whole minutes into the given string resource, truncating, so 150 seconds gives 2.5 and
     * then 2. Only the card_pile_time_ac resource turns the whole text red.
     */
    private CharSequence formatDuration(int duration_second, int res) {
        String timeStr = ResUtils.getString(res, new Object[]{(int) ((float) duration_second / 60f) + ""});
        if (res == R.string.card_pile_time_ac) {
            SpannableString span = SpannableString.valueOf(timeStr);
            ForegroundColorSpan redColor =
                    new ForegroundColorSpan(Color.parseColor("#F70D1F"));
            span.setSpan(redColor,
                    0,
                    timeStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return span;
        } else {
            return timeStr;
        }
    }

    /**
     * Picks the unit by size. Up to 1000 m shows metres. Up to 10 km shows kilometres with one
     * decimal, so 2345 gives 2.3. Beyond that it shows whole kilometres, so 12800 gives 12. Only
     * the whole-kilometre form turns red when the stop is unreachable.
     */
    public CharSequence formatDistance(int distance, boolean reachable) {
        SpannableString distanceStr = SpannableString.valueOf("");
        if (distance > 1000) {
            float distance_km = (float) distance / 1000f;
            if (distance_km > 10.0f) {
                distanceStr = SpannableString.valueOf(ResUtils.getString(R.string.card_route_dis_unit_km, (int) distance_km));
                if (!reachable) {
                    SpannableString span = SpannableString.valueOf(distanceStr);
                    ForegroundColorSpan redColor =
                            new ForegroundColorSpan(Color.parseColor("#F70D1F"));
                    span.setSpan(redColor,
                            0,
                            distanceStr.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    distanceStr = span;
                }
            } else {
                distanceStr = SpannableString.valueOf(ResUtils.getString(R.string.card_route_dis_unit_km, String.format("%.1f", distance_km)));
            }
        } else {
            distanceStr = SpannableString.valueOf(ResUtils.getString(R.string.card_route_dis_unit_m, distance));
        }
        return distanceStr;
    }

    public void bindPower(ChargingPileModel.Power power) {
        this.power = power;
        showRiskInfo(power);

        CharSequence chargeTimeStr;
        // If the next stop cannot be reached, a fixed red warning replaces the charge time. A stop
        // with AC chargers and no DC chargers uses the AC resource, which formatDuration colours
        // red.
        if (!power.can_arrive_next) {
            chargeTimeStr = SpannableString.valueOf("后续行程加电资源不足");
            ForegroundColorSpan redColor =
                    new ForegroundColorSpan(Color.parseColor("#F70D1F"));
            ((SpannableString) chargeTimeStr).setSpan(redColor,
                    0,
                    "后续行程加电资源不足".length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (power.charger_total_number_ac != 0 && power.charger_total_number_dc == 0) {
            chargeTimeStr = formatDuration(power.charging_duration, R.string.card_pile_time_ac);
        } else {
            chargeTimeStr = formatDuration(power.charging_duration, R.string.card_pile_time);
        }
        // Icon for the start and for waypoints; the termination stop swaps in its own.
        int controlled_by = R.drawable.route_card_nio;
        CharSequence nextDistanceStr = formatDistance(power.next_candidate_distance, power.can_arrive_next);
        CharSequence action = "途经";
        int checkVisible = View.VISIBLE;

        // The ids "start" and "termination" mark the route's two ends. power.id must not be null
        // here.
        if (power.id.equals("start")) {
            upDivider.setVisibility(View.GONE);
            action = "出发";
            chargeTimeStr = "";
            // The start row shows no charge time, and INVISIBLE hides the check view while it
            // keeps its space.
            checkVisible = View.INVISIBLE;
        } else {
            upDivider.setVisibility(View.VISIBLE);
        }

        if (power.id.equals("termination")) {
            action = "到达";
            checkVisible = View.GONE;
            controlled_by = R.drawable.route_card_term;
            downDivider.setVisibility(View.GONE);
            nextDistanceStr = SpannableString.valueOf("");
            // At the destination, status 2 or no resource within range shows a red warning.
            // Otherwise the row shows the remaining range, formatted by formatDistance, or nothing
            // when that range is zero or below.
            if (!power.has_resource_within_dest_range || power.status == 2) {
                chargeTimeStr = SpannableString.valueOf("附近加电资源不足");
                ForegroundColorSpan redColor =
                        new ForegroundColorSpan(Color.parseColor("#F70D1F"));
                ((SpannableString) chargeTimeStr).setSpan(redColor,
                        0,
                        "附近加电资源不足".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                if (power.remaining_range > 0) {
                    chargeTimeStr = ResUtils.getString(R.string.card_route_remaining_range, formatDistance(power.remaining_range, power.can_arrive_next));
                } else {
                    chargeTimeStr = "";
                }
            }

        } else {
            downDivider.setVisibility(View.VISIBLE);
        }
        // Applied after both end checks, so GONE for the termination row overrides the default
        // VISIBLE.
        checkView.setVisibility(checkVisible);
        nextDistanceView.setText(nextDistanceStr);
        actionView.setText(action);
        // The swap_clone name replaces the pile name only when swap_has_clone and swap_use_clone
        // are both true and that name is non-empty.
        if (power.swap_has_clone && power.swap_use_clone && !power.swap_clone.clone_name.isEmpty()) {
            pileNameView.setText(power.swap_clone.clone_name);
        } else {
            pileNameView.setText(power.name);
        }
        controlledByIcon.setBackgroundResource(controlled_by);
        chargeTimeView.setText(chargeTimeStr);
        // Listeners are replaced on every bind and capture this call's power, so a reused row
        // reports the stop it shows now.
        riskInfoIcon.setOnClickListener(v -> {
            RoutePlanningCardItemView.this.clickListener.onItemClick(power);
        });
        actionView.setOnClickListener(v -> {
            RoutePlanningCardItemView.this.clickListener.onItemClick(power);
        });
        pileNameView.setOnClickListener(v -> {
            RoutePlanningCardItemView.this.clickListener.onItemClick(power);
        });
        checkView.setOnClickListener(v -> {
            // Taps here are ignored when the stop's isRisk is false.
            if (power.isRisk()) {
                RoutePlanningCardItemView.this.clickListener.onRiskClick(power);
            }
        });
        chargeTimeView.setOnClickListener(v -> {
            if (power.isRisk()) {
                RoutePlanningCardItemView.this.clickListener.onRiskClick(power);
            }
        });
    }

    /**
     * Shows the risk icon only for risky stops; bindPower calls this first.
     */
    public void showRiskInfo(ChargingPileModel.Power power) {
        if (power.isRisk()) {
            riskInfoIcon.setVisibility(View.VISIBLE);
        } else {
            riskInfoIcon.setVisibility(View.GONE);
        }
    }

    public View getDownDivider() {
        return downDivider;
    }

    public View getUpDivider() {
        return upDivider;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the public view fields from the inflated layout. bindPower uses them, so it may
        // only run after inflation.
        upDivider = findViewById(R.id.up_divider);
        downDivider = findViewById(R.id.down_divider);
        checkView = findViewById(R.id.route_card_item_check);
        chargeTimeView = findViewById(R.id.route_card_item_charge_time);
        pileNameView = findViewById(R.id.route_card_item_pile_name);
        nextDistanceView = findViewById(R.id.route_card_item_next_distance);
        actionView = findViewById(R.id.route_card_item_action);
        controlledByIcon = findViewById(R.id.controlled_by);
        riskInfoIcon = findViewById(R.id.risk_info_desc);
    }

    public void setCardItemClickListener(RoutePlanningCardHolder.RoutePlanningCardItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
