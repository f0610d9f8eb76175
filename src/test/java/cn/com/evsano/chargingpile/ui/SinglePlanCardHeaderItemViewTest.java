/*
 * Parses route plans from JSON with Gson and binds them to the plan summary header in a bare
 * activity, idling the looper before reading. It checks the derived distance, charge count, drive
 * and charge times, the risk notice and the congested distance. It also checks that a plan with no
 * route at all still binds.
 */
package cn.com.evsano.chargingpile.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.evsano.chargingpile.data.model.RoutePlanningData;
import cn.com.evsano.map.R;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The route plan's summary header: distance, charge stops, times and the risk notice. */
@RunWith(RobolectricTestRunner.class)
public class SinglePlanCardHeaderItemViewTest {

    /**
     * Assumes the id belongs to a TextView, and fails with a class cast error otherwise.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void bindsSummaryWholeHoursAndRisk() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SinglePlanCardHeaderItemView header = SinglePlanCardHeaderItemView.inflate2(activity);
        activity.setContentView(header);
        // Worked values: 312400 m is shown as 312 km and 7200 s as two whole hours of driving.
        // 5400 s is shown as 1 hour 30, and a 1500 m jam as 1.5km. Four suggest points minus start
        // and termination give 2 charge stops. has_resource_within_dest_range false brings up the
        // risk notice.
        RoutePlanningData.RoutePlan plan = new Gson().fromJson("{\"status\":0,\"has_resource_within_dest_range\":false,"
                + "\"route\":{\"distance\":312400,\"duration\":7200,\"charging_duration\":5400,\"jam_distance\":1500},"
                + "\"suggest_points\":[{\"id\":\"start\"},{\"id\":\"s1\"},{\"id\":\"s2\"},{\"id\":\"termination\"}]}", RoutePlanningData.RoutePlan.class);
        header.bindPlan(plan);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("全程 312 公里", text(header, R.id.route_info_drive_distance));
        assertEquals("充电 2 次", text(header, R.id.route_info_charge_times));
        assertEquals("驾驶约2小时", text(header, R.id.route_info_drive_time));
        assertEquals("约1小时30分", text(header, R.id.route_info_charge_time));
        assertEquals("返程加电有风险", text(header, R.id.route_plan_dangerous_notice));
        assertEquals("1.5km", text(header, R.id.crowded_distance));
        assertEquals(View.VISIBLE, header.findViewById(R.id.ll_crowded_distance).getVisibility());
    }

    @Test
    public void planWithoutRouteStillBinds() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SinglePlanCardHeaderItemView header = SinglePlanCardHeaderItemView.inflate2(activity);
        activity.setContentView(header);
        // Gson leaves route null here, so bindPlan must handle a missing route. The distance reads
        // 0 km and the congestion row is hidden.
        RoutePlanningData.RoutePlan plan = new Gson().fromJson("{\"status\":0,\"has_resource_within_dest_range\":true,"
                + "\"suggest_points\":[{\"id\":\"start\"},{\"id\":\"termination\"}]}", RoutePlanningData.RoutePlan.class);
        header.bindPlan(plan);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("全程 0 公里", text(header, R.id.route_info_drive_distance));
        assertEquals(View.GONE, header.findViewById(R.id.ll_crowded_distance).getVisibility());
    }
}
