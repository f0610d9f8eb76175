/*
 * Checks the charger command frames BlueToothRepository builds and parses, and that a
 * reservation's LiveData answers false unless the charger takes all three commands.
 */
package com.nio.pe.oss.mypowerhome.library.service.repository;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.nio.pe.oss.mypowerhome.library.model.AuthMode;
import com.nio.pe.oss.mypowerhome.library.model.PowerHomeModel;
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger;
import com.nio.pe.oss.mypowerhome.library.viewmodel.ReservationTimeSelectionViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The charger's Bluetooth frames, and the reservation that needs all three of its commands done.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueToothRepositoryTest {

    @Test
    public void framesAndAnswers() {
        BlueToothRepository repo = BlueToothRepository.INSTANCE;
        // Expected frame: 0xAA, the given 0x01, two bytes of 0x04, the four payload bytes, then
        // the XOR of every byte before it; the payload's trailing 0 leaves the XOR unchanged.
        byte[] frame = repo.frame((byte) 0x01, BlueToothRepository.CMD_RESERVATION_TIME, new byte[]{22, 30, 6, 0});
        assertArrayEquals(new byte[]{(byte) 0xAA, 0x01, 0x04, 0x04, 22, 30, 6, 0, (byte) (0xAA ^ 0x01 ^ 0x04 ^ 0x04 ^ 22 ^ 30 ^ 6)}, frame);

        // The answer names command 0x02, carries status 0x00 and the data '2' '1'; the loop fills
        // the last byte with the XOR of the rest.
        byte[] ok = {(byte) 0xAA, 0x01, 0x02, 0x03, 0x00, '2', '1', 0};
        int x = 0;
        for (int i = 0; i < ok.length - 1; i++) x ^= ok[i];
        ok[ok.length - 1] = (byte) x;
        assertArrayEquals(new byte[]{'2', '1'}, repo.parseAnswer((byte) 0x02, ok));
        // Asking for command 0x03 finds no match and gives null.
        assertNull(repo.parseAnswer((byte) 0x03, ok));
        byte[] badCheck = ok.clone();
        // Changing a data byte without fixing the check byte gives null.
        badCheck[5] = '3';
        assertNull(repo.parseAnswer((byte) 0x02, badCheck));
        byte[] refused = ok.clone();
        // A non-zero status byte gives null even with a valid check byte: flipping bit 0 in both
        // keeps the XOR right.
        refused[4] = 1;
        refused[refused.length - 1] ^= 1;
        assertNull(repo.parseAnswer((byte) 0x02, refused));
    }

    @Test
    public void reservationIsTrueOnlyWhenAllThreeCommandsAreDone() {
        ReservationTimeSelectionViewModel viewModel = new ReservationTimeSelectionViewModel(RuntimeEnvironment.getApplication());
        LiveData<Boolean> noCharger = viewModel.setReservationTimeAndStopChargingOption("22", "30", "6", "0", true);
        assertEquals(Boolean.FALSE, noCharger.getValue());

        PrivateACPowerCharger charger = new PrivateACPowerCharger();
        charger.setModel(PowerHomeModel.GROOT);
        viewModel.getChargerLiveData().setValue(charger);
        viewModel.setAuthMode(AuthMode.AUTO);
        // GROOT with auto authorisation passes the earlier checks; observing keeps the LiveData
        // active and idling runs what it posted.
        LiveData<Boolean> result = viewModel.setReservationTimeAndStopChargingOption("22", "30", "6", "0", true);
        result.observeForever(value -> { });
        shadowOf(Looper.getMainLooper()).idle();
        // no charger is connected, so none of the three commands is done
        assertEquals(Boolean.FALSE, result.getValue());
    }
}
