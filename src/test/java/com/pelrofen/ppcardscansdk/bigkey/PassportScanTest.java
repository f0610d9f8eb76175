/*
 * Tests the passport scan through a replaceable recognition engine on PPCardScan; the @After
 * method resets it to null. With a refused key, the scan activity's recognizeCard returns 0 even
 * though the engine reports a card, and its close button finishes the scan as cancelled.
 * BaseSDK.recognizeCard turns the engine's typed text lines into passport fields and returns null
 * when the engine returns 0.
 */
package com.pelrofen.ppcardscansdk.bigkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;

import com.pelrofen.nativelib.PPCardScan;
import com.pelrofen.ppcardscansdk.ResultData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/** The passport scan: its key is refused, so it reads nothing and its close button ends it; the engine's lines become passport fields. */
@RunWith(RobolectricTestRunner.class)
public class PassportScanTest {

    @After
    public void tearDown() {
        // Clears the engine after each test so a fake set in one test cannot answer in another.
        PPCardScan.setEngine(null);
    }

    @Test
    public void refusedKeyReadsNoPassportAndCloseEndsTheScan() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // The fake engine reports card type 9 with a single line and returns 1, so any refusal
        // comes from the key and not from the engine.
        PPCardScan.setEngine((data, width, height, result, lineMode) -> {
            result.cardType = 9;
            result.lineText = new String[]{"CHN"};
            result.lineType = new int[]{28};
            result.linesNum = 1;
            return 1;
        });
        ISBaseScanActivity scan = Robolectric.buildActivity(ISBaseScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ISBaseScanActivity.class)
                        .putExtra(ISBaseScanActivity.EXTRA_KEY_APP_KEY, "key")).setup().get();
        // Even with that engine, the scan activity reads nothing and returns 0.
        assertEquals(0, scan.recognizeCard(new byte[16 * 16 * 3 / 2], 16, 16));

        scan.close.performClick();
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
    }

    @Test
    public void passportFieldsFromTheEngineAndTheNewNumberPrefix() {
        PPCardScan.setEngine((data, width, height, result, lineMode) -> {
            result.cardType = 9;
            // Each line's type code picks the field it fills; for example type 29 fills the
            // passport number and type 45 the Chinese name.
            result.lineText = new String[]{"CHN", "2018-05-02", "E81234567", "张三", "ZHANG", "P"};
            result.lineType = new int[]{28, 6, 29, 45, 43, 47};
            result.linesNum = 6;
            return 1;
        });
        ResultData data = new BaseSDK().recognizeCard(new byte[16 * 16 * 3 / 2], 16, 16, null, false);
        // The engine's "E81234567" comes back as "EB1234567": the 8 after the leading E is read as
        // the B of the newer number prefix.
        assertEquals("EB1234567", data.getPassPortNumber());
        assertEquals("张三", data.getChsName());
        assertEquals("ZHANG", data.getSurname());
        assertEquals("P", data.getPassportType());
        // With these arguments no original image path is set.
        assertNull(data.getOriImagePath());

        PPCardScan.setEngine((data2, width, height, result, lineMode) -> 0);
        // An engine returning 0 makes BaseSDK return null rather than an empty result.
        assertNull(new BaseSDK().recognizeCard(new byte[16 * 16 * 3 / 2], 16, 16, null, false));
    }
}
