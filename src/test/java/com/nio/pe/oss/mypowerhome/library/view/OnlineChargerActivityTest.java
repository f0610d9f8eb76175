/*
 * Builds OnlineChargerActivity from a charger extra, finds its OnlineChargerFragment in
 * android.R.id.content and reads the views through the fragment's binding. A second charger is
 * then pushed through the fragment's view model to check that the card rebinds without reopening
 * the screen.
 */
package com.nio.pe.oss.mypowerhome.library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.nio.pe.oss.mypowerhome.library.databinding.MypowerhomeFragmentOnlineBinding;
import com.nio.pe.oss.mypowerhome.library.model.PowerHomeModel;
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The online charger card shows the charger through its binding: plugged in and charging, then
 * unplugged with its custom message.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineChargerActivityTest {

    @Test
    public void cardShowsChargerState() {
        // Online, plugged in and charging, with a status text of 充电中 and a charge limit of 80.
        PrivateACPowerCharger charger = new PrivateACPowerCharger();
        charger.setModel(PowerHomeModel.GROOT);
        charger.setOnline(true);
        charger.setConnected(true);
        charger.setChargingStatus("charging");
        charger.setChargeStatus("充电中");
        charger.setChargeLimit(80);
        Intent intent = new Intent().putExtra(OnlineChargerActivity.EXTRA_CHARGER, charger);
        OnlineChargerActivity activity = Robolectric.buildActivity(OnlineChargerActivity.class, intent).setup().get();
        // Idling lets the binding apply the charger before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        OnlineChargerFragment fragment = (OnlineChargerFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        MypowerhomeFragmentOnlineBinding binding = fragment.binding;

        assertEquals("充电中", binding.chargeStatusText.getText().toString());
        assertEquals("已插枪", binding.connectionStatusText.getText().toString());
        assertEquals(View.VISIBLE, binding.animationView.getVisibility());
        assertTrue(binding.chargeLimitSwitch.isChecked());
        assertEquals(View.GONE, binding.alertImage.getVisibility());

        // Online but unplugged and flagged abnormal; no status text or connection flag is set.
        PrivateACPowerCharger unplugged = new PrivateACPowerCharger();
        unplugged.setModel(PowerHomeModel.GROOT);
        unplugged.setOnline(true);
        unplugged.setChargingStatus("unplugin");
        unplugged.setAbnormal(true);
        // Setting the charger on the view model alone updates the bound views once the looper is
        // idled.
        fragment.viewModel.setCharger(unplugged);
        shadowOf(Looper.getMainLooper()).idle();
        // The card then reads 未插枪, hides the animation and shows the alert image with 家充桩故障.
        assertEquals("未插枪", binding.chargeStatusText.getText().toString());
        assertEquals(View.GONE, binding.animationView.getVisibility());
        assertEquals(View.VISIBLE, binding.alertImage.getVisibility());
        assertEquals("家充桩故障", binding.faultTextView.getText().toString());
    }
}
