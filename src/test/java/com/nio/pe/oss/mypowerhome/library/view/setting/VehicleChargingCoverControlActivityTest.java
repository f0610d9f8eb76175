/*
 * Builds the cover-control page for a charger that cannot be reached over Bluetooth and lets
 * virtual time run. A current VIN list is first saved through PersistenceManager, in the
 * application the page's view model actually reads. After 30 seconds of idled looper time, the
 * page has given up connecting, shown a toast and left the VIN list empty. Pressing sync then
 * fails within 10 more seconds, and the stored config's successConfig stays null.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.pe.oss.mypowerhome.library.R;
import com.nio.pe.oss.mypowerhome.library.model.CoverControlConfig;
import com.nio.pe.oss.mypowerhome.library.model.PowerHomeModel;
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger;
import com.nio.pe.oss.mypowerhome.library.model.Vehicle;
import com.nio.pe.oss.mypowerhome.library.util.PersistenceManager;
import com.nio.pe.oss.mypowerhome.library.viewmodel.VehicleChargingCoverControlBluetoothViewModel;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Cover control over Bluetooth: with no charger in reach no VIN list is read, and syncing the
 * edited list fails without saving it as the synchronized one.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleChargingCoverControlActivityTest {

    @Test
    public void unreachableChargerListsNothingAndSyncFails() {
        // The page's view model reads the application that the shared view model factory holds
        // (the first test's, when tests share a JVM), so the setting is stored there.
        Application app = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(VehicleChargingCoverControlBluetoothViewModel.class).getApplication();
        // This manager wraps the same application the view model holds, so what is written and
        // read here is what the page sees.
        PersistenceManager persistence = new PersistenceManager(app);
        Vehicle car = new Vehicle();
        car.setVin("LJ1EEASR0K1234567");
        car.setVehicleId("V-1");
        car.setName("ES8");
        // The list is saved under the charger's pil id as the current, edited config that sync
        // will try to send.
        persistence.saveCurrentCoverControlConfig("PIL-1001", new CoverControlConfig.VehicleConfig(Collections.singletonList(car)));
        PrivateACPowerCharger charger = new PrivateACPowerCharger();
        charger.setPilId("PIL-1001");
        charger.setDeviceName("HC-1001");
        charger.setModel(PowerHomeModel.GROOT);
        Intent intent = new Intent().putExtra(VehicleChargingCoverControlActivity.EXTRA_CHARGER, charger);
        VehicleChargingCoverControlActivity activity =
                Robolectric.buildActivity(VehicleChargingCoverControlActivity.class, intent).setup().get();
        // idleFor advances the looper clock, so delayed connect timeouts fire without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);

        assertEquals("不能连接桩蓝牙", ShadowToast.getTextOfLatestToast());
        // Nothing is read from the charger, so the list stays empty even though a saved list
        // exists.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.vin_list)).getAdapter().getItemCount());

        activity.findViewById(R.id.sync_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertEquals("同步失败", ShadowToast.getTextOfLatestToast());
        // A failed sync must not store the list as the synchronized one, so successConfig stays
        // null.
        assertNull(persistence.getCoverControlConfig("PIL-1001").successConfig);
    }
}
