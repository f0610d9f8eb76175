/*
 * Covers the ID-card scan screen in two ways: started for a result by startScan, and built
 * directly to read its side text, app key and result filling. The first test injects an app key
 * into the captured intent and idles for the licence check. It then advances the looper two
 * seconds so the delayed close runs.
 */
package com.nio.fd.ocr.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.nio.fd.ocr.R;
import com.nio.fd.ocr.bean.IDCardResultData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * The ID-card scan: started for a result, it shows the side to scan; the engine's licence check
 * refuses the key, so the screen says it cannot scan and closes with no card.
 */
@RunWith(RobolectricTestRunner.class)
public class IDCardScanActivityTest {

    @Test
    public void refusedLicenceClosesWithoutResult() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 7 must come back on the captured start.
        IDCardScanActivity.Companion.startScan(caller, false, 7);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        // The key is added to the captured intent by hand before the scan screen is built from it.
        Intent intent = started.intent.putExtra("EXTRA_KEY_APP_KEY", "caller-key");

        IDCardScanActivity scan = Robolectric.buildActivity(IDCardScanActivity.class, intent).setup().get();
        TextView tip = scan.findViewById(R.id.ocr_tip);
        assertEquals(scan.getString(R.string.id_card_pls), ((TextView) scan.findViewById(R.id.ocr_prompt)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(scan.getString(R.string.id_card_scan_unable_hint), tip.getText().toString());
        // After the refusal the tip changes at once, but the screen does not close yet.
        assertFalse(scan.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(scan.isFinishing());
        // It closes as cancelled, with either no data or data lacking a card.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
        Intent data = shadowOf(scan).getResultIntent();
        assertTrue(data == null || !data.hasExtra("IDCARDRESULT"));
    }

    @Test
    public void sideAndResultFilling() {
        IDCardScanActivity front = Robolectric.buildActivity(IDCardScanActivity.class,
                new Intent().putExtra(IDCardScanActivity.Companion.getExtraKey(), true)).setup().get();
        assertEquals(front.getString(R.string.id_card_tips_font), front.getTipsText());
        assertEquals("caller-key", Robolectric.buildActivity(IDCardScanActivity.class,
                new Intent().putExtra("EXTRA_KEY_APP_KEY", "caller-key")).setup().get().getAppKey());

        Intent data = new Intent();
        // With no scan result yet, nothing is written and false comes back; once an engine
        // ResultData is set, an IDCardResultData is stored under IDCARDRESULT and true is
        // returned.
        assertFalse(front.fillResultIntent(data));
        assertNull(data.getSerializableExtra("IDCARDRESULT"));
        front.setResult(new com.pelrofen.idcardscan.sdk.ResultData());
        assertTrue(front.fillResultIntent(data));
        assertTrue(data.getSerializableExtra("IDCARDRESULT") instanceof IDCardResultData);
    }
}
