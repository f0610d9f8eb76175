package com.nio.pe.oss.mypowerhome.library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.nio.pe.oss.mypowerhome.library.R;
import com.nio.pe.oss.mypowerhome.library.util.PersistenceManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Bluetooth charging from the charger's link on a fresh install: the page links to the charger
 * that the served charger names, keeps its Bluetooth identity, shows the charging animation and
 * starts charging.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueToothChargerActivityTest {

    @Test
    public void linksToServedChargerAndStartsCharging() {
        ChargerInReach charger = new ChargerInReach("HC-1001");
        try {
            BlueToothChargerActivity activity = Robolectric.buildActivity(BlueToothChargerActivity.class, ChargerInReach.link("bluetooth",
                    "{\"pilId\":\"PIL-1001\",\"deviceName\":\"HC-1001\",\"model\":\"GROOT\",\"connected\":true,\"chargingStatus\":\"charging\"}", ""))
                    .setup().get();
            charger.answerScan();
            BlueToothFragment fragment = (BlueToothFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            View root = fragment.requireView();

            assertEquals("HC-1001", ((TextView) root.findViewById(R.id.bt_info)).getText().toString());
            assertEquals(View.VISIBLE, root.findViewById(R.id.charge_animation).getVisibility());
            assertEquals("已连接桩蓝牙", ((TextView) root.findViewById(R.id.status_view)).getText().toString());
            // Kept where the view model keeps it, for the checks and settings that read it.
            assertEquals("00:11:22:33:44:55",
                    new PersistenceManager(fragment.mViewModel.getApplication()).getBlueToothInfo("PIL-1001").macAddress());

            root.findViewById(R.id.start_charge_button).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            charger.leave();
        }
    }
}
