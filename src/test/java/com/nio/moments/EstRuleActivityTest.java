/*
 * Walks the community founding flow against the local back end. The rules load, start opens the
 * info form, and the name is set through its dialog, where a blank name is rejected. The place
 * comes from a location simulated through Robolectric's LocationManager shadow, and the server's
 * name check refuses a taken name. The second test stops the back end first to show the failed
 * load state.
 */
package com.nio.moments;

import static com.nio.moments.MomentsTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.nio.moments.entity.est.EstablishLocationBean;
import com.nio.moments.establish.EstRuleActivity;
import com.nio.moments.establish.fragment.EstInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.common.base.views.loadingview.LoadingView;
import cn.com.evsano.server.BackendServer;

/**
 * Founding a community: the rules, the start (permitted), the name from its dialog, the place of
 * the phone's city, the server's name check; a failed rule load shows the retry state.
 */
@RunWith(RobolectricTestRunner.class)
public class EstRuleActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void rulesStartNameAndPlace() throws Exception {
        // Grants the permission and simulates a GPS fix before the activity starts, so the
        // location step can resolve a city without any prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // The later assertions expect this point to resolve to Hangzhou, with zone code 330100.
        here.setLatitude(30.3);
        here.setLongitude(120.2);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);

        EstRuleActivity activity = Robolectric.buildActivity(EstRuleActivity.class).setup().get();
        // The rules are loaded before the content shows, and on success the loading view goes
        // GONE.
        await(() -> activity.findViewById(R.id.moments_est_loading).getVisibility() == View.GONE);
        assertEquals("Community manager rules", ((TextView) activity.findViewById(R.id.moments_est_manager_title)).getText().toString());

        activity.findViewById(R.id.moments_est_start).performClick();
        // Start puts EstInfoFragment in the container; the test waits for both the fragment and
        // its name view because the fragment commit is not immediate.
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.moments_est_container) instanceof EstInfoFragment
                && activity.findViewById(R.id.moments_est_name) != null);
        // The labels come from a separate load, so they are awaited as well.
        await(() -> ((TextView) activity.findViewById(R.id.moments_est_labels)).length() > 0);

        TextView name = activity.findViewById(R.id.moments_est_name);
        name.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.moments_circle_name_edit)).setText("  ");
        // A name made only of spaces is rejected with a toast and does not set the field.
        dialog.findViewById(R.id.moments_circle_name_ok).performClick();
        assertEquals("The community needs a name", ShadowToast.getTextOfLatestToast());
        // A new dialog is shown on each tap, so the latest one is fetched again.
        name.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.moments_circle_name_edit)).setText("Family camping");
        dialog.findViewById(R.id.moments_circle_name_ok).performClick();
        assertEquals("Family camping", name.getText().toString());

        RadioButton location = activity.findViewById(R.id.moments_est_location);
        // Picking a location fills the button with the city of the simulated fix and stores an
        // EstablishLocationBean as the group's tag.
        location.performClick();
        await(() -> "Hangzhou".contentEquals(location.getText()));
        assertTrue(location.isChecked());
        assertFalse(((RadioButton) activity.findViewById(R.id.moments_est_no_location)).isChecked());
        assertEquals("330100", ((EstablishLocationBean) activity.findViewById(R.id.moments_est_location_group).getTag()).getZoneCode());

        // Next sends the name to the server check. The back end treats "Family camping" as taken,
        // and MomentsCallTest shows that this check ignores case.
        activity.findViewById(R.id.moments_est_next).performClick();
        await(() -> "This name is taken".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("This name is taken", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRulesShowRetry() throws Exception {
        // Stops the server before the activity opens, so the rule request fails.
        BackendServer.stop();
        EstRuleActivity activity = Robolectric.buildActivity(EstRuleActivity.class).setup().get();
        LoadingView loading = activity.findViewById(R.id.moments_est_loading);
        // Waits until loading ends; the view stays visible and shows the retry text in its second
        // child.
        await(() -> !loading.isLoading());
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals("Loading failed. Tap to retry.", ((TextView) loading.getChildAt(1)).getText().toString());
    }
}
