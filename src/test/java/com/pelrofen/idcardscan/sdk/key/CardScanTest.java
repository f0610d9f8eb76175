/*
 * Tests the card-scan screens under Robolectric with a fake back camera. The ID-card scan shows
 * the caller's tip, changes it after frames without a card, and finishes cancelled from its close
 * button. A pause and resume before any frame leaves it open. The licence-based scan, with its
 * AsyncTask run inline, refuses and finishes with an error code. The AppkeySDK store keeps a key
 * encrypted in shared preferences but returns the plain key when read back.
 */
package com.pelrofen.idcardscan.sdk.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.TextView;

import com.pelrofen.vlcardscansdk.ISCardScanActivity;
import com.pelrofen.vlcardscansdk.bigkey.AppkeySDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

/** The card-scan SDKs' screens: the ID-card scan shows its tips and closes; the licence init refuses; the app key is kept encrypted. */
@RunWith(RobolectricTestRunner.class)
public class CardScanTest {

    @Before
    public void setUp() {
        // Registers camera 0 as a back camera mounted at 90 degrees, so both Camera.open(0) and
        // the scan screen find a camera.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
    }

    @Test
    public void idCardScanTipsAfterFramesWithoutCardAndClosesPreview() throws Exception {
        // The tip text, vertical orientation and app key all arrive as intent extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ISBaseScanActivity.class)
                .putExtra(ISBaseScanActivityJH.EXTRA_KEY_TIPS, "请扫描身份证")
                .putExtra(ISBaseScanActivityJH.EXTRA_KEY_ORIENTATION, ISBaseScanActivityJH.ORIENTATION_VERTICAL)
                .putExtra(ISBaseScanActivityJH.EXTRA_KEY_APP_KEY, "key");
        ISBaseScanActivity scan = Robolectric.buildActivity(ISBaseScanActivity.class, intent).setup().get();
        TextView tip = scan.tips;
        assertEquals("请扫描身份证", tip.getText().toString());

        Camera camera = Camera.open(0);
        // 16 × 16 × 3 / 2 = 384 bytes, the size of a 16×16 frame in the default NV21 preview
        // format (256 luma bytes plus 128 chroma bytes).
        byte[] frame = new byte[16 * 16 * 3 / 2];
        // Three blank frames hold no card, which is what makes the screen switch its tip.
        for (int i = 0; i < 3; i++) {
            scan.onPreviewFrame(frame, camera);
        }
        // The tip changes later through the main looper, so the loop idles it every 10 ms for up
        // to 5 s before the final assert.
        long end = System.currentTimeMillis() + 5000;
        while (!"注意：请将身份证正面放入预览框".contentEquals(tip.getText()) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("注意：请将身份证正面放入预览框", tip.getText().toString());

        // The close control finishes with RESULT_CANCELED; the camera is released afterwards so
        // later tests can open it again.
        scan.closePreview.performClick();
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
        camera.release();
    }

    @Test
    public void resumingBeforeAnyFrameKeepsTheScanOpen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ISBaseScanActivity.class)
                .putExtra(ISBaseScanActivityJH.EXTRA_KEY_ORIENTATION, ISBaseScanActivityJH.ORIENTATION_VERTICAL)
                .putExtra(ISBaseScanActivityJH.EXTRA_KEY_APP_KEY, "key");
        ActivityController<ISBaseScanActivity> controller = Robolectric.buildActivity(ISBaseScanActivity.class, intent).setup();
        controller.pause().resume();
        // idleFor advances the clock 200 ms so delayed main-looper work runs; the scan must still
        // not be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void licenceInitRefusesAndEndsTheScanWithItsCode() {
        // Runs AsyncTask work inline, so the licence check has finished by the time the looper is
        // idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ISCardScanActivity.class)
                .putExtra(ISBaseScanActivityJH.EXTRA_KEY_APP_KEY, "licence");
        ISCardScanActivity scan = Robolectric.buildActivity(ISCardScanActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.isFinishing());
        // The refusal finishes with result code 0, the value of RESULT_CANCELED, and an error-code
        // extra of -2.
        assertEquals(0, shadowOf(scan).getResultCode());
        assertEquals(-2, shadowOf(scan).getResultIntent().getIntExtra(ISCardScanActivity.EXTRA_KEY_RESULT_ERROR_CODE, 0));
    }

    @Test
    public void appKeyIsStoredEncryptedWithTheSdkCipher() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // store returns something that join() waits on, so the preference is written before it is
        // read.
        new AppkeySDK().store(app, "app", "secret-key", null).join();
        String stored = app.getSharedPreferences(AppkeySDK.PREFS, Context.MODE_PRIVATE).getString("app", null);
        // The saved preference differs from the plain key, while storedKey reads it back to the
        // original.
        assertTrue(!"secret-key".equals(stored));
        assertEquals("secret-key", AppkeySDK.storedKey(app, "app"));
    }
}
