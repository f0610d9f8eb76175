package com.nio.pe.oss.mypowerhome.library.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nio.pe.oss.mypowerhome.library.R;
import com.nio.pe.oss.mypowerhome.library.model.PowerHomeModel;
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger;
import com.nio.pe.oss.mypowerhome.library.model.bluetooth.BlueToothInfo;
import com.nio.pe.oss.mypowerhome.library.util.PersistenceManager;
import com.nio.pe.oss.mypowerhome.library.viewmodel.BlueToothViewModel;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Bluetooth charging: the page shows the charger's stored Bluetooth name and the charging
 * animation; with no charger in reach the link fails, and a start-charging command is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueToothChargerActivityTest {

    @Test
    public void unreachableChargerFailsLinkAndStartCharging() {
        // The page's view model reads the application that the shared view model factory holds
        // (the first test's, when tests share a JVM), so the identity is stored there.
        Application app = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(BlueToothViewModel.class).getApplication();
        new PersistenceManager(app).saveBlueToothInfo("PIL-1001", new BlueToothInfo("HC-1001", "00:11:22:33:44:55"));
        PrivateACPowerCharger charger = new PrivateACPowerCharger();
        charger.setPilId("PIL-1001");
        charger.setModel(PowerHomeModel.GROOT);
        charger.setConnected(true);
        charger.setChargingStatus("charging");
        Intent intent = new Intent().putExtra(BlueToothChargerActivity.EXTRA_CHARGER, charger);
        BlueToothChargerActivity activity = Robolectric.buildActivity(BlueToothChargerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        View root = fragment.requireView();

        assertEquals("HC-1001", ((TextView) root.findViewById(R.id.bt_info)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.charge_animation).getVisibility());
        assertEquals("蓝牙连接失败", ((TextView) root.findViewById(R.id.status_view)).getText().toString());
        assertEquals("不能连接桩蓝牙", ShadowToast.getTextOfLatestToast());

        root.findViewById(R.id.start_charge_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertEquals("开始充电失败", ShadowToast.getTextOfLatestToast());
    }
}
