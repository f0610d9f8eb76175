/*
 * Tests the phone acting as a car key: a saved key is served over host card emulation APDUs, and a
 * debug list shows saved keys and deletes them. Before each test a key is saved through the
 * VirtualKeyLogic singleton, with a validity window of one hour either side of now and a
 * 1500-character certificate. A listener records each outcome as "ok" or "fail <code>". The
 * helpers build the reader's commands in the order the service expects: select an AID, request the
 * key id with a protocol version, send a challenge with a time and a hash, then read the key.
 */
package com.nio.lib.unlock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.lib.core.utils.JsonUtils;
import com.nio.lib.unlock.activity.VirtualKeyListActivity;
import com.nio.lib.unlock.tsp.VirtualKeyLogic;
import com.nio.lib.unlock.tsp.data.VirtualKeyData;
import com.nio.lib.unlock.tsp.nfc.NfcConstant;
import com.nio.lib.unlock.tsp.nfc.NfcHceService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The phone as a car key: a tap of the car's reader, and the debug list of the kept keys. */
@RunWith(RobolectricTestRunner.class)
public class VirtualKeyJobsTest {

    /**
     * Hex vehicle id, turned into bytes for both the key id command and the challenge hash.
     */
    private static final String VEHICLE = "0a1b2c3d4e5f60718293a4b5c6d7e8f9";
    /**
     * Secret mixed into the challenge hash; any other string makes the hash check fail.
     */
    private static final String ACCESS_KEY = "k3y-s3cret";

    /**
     * Entries keep the order of the callbacks, and the refusal test compares that order as a list.
     */
    private final List<String> outcomes = new ArrayList<>();
    private final VirtualKeyLogic.OnVirtualKeyResultListener listener = new VirtualKeyLogic.OnVirtualKeyResultListener() {
        @Override
        public void onVirtualKeySuccess(int source) {
            outcomes.add("ok");
        }

        @Override
        public void onVirtualKeyFail(int code, String message, int source, Bundle extras) {
            outcomes.add("fail " + code);
        }
    };

    private VirtualKeyData.AccessInfo info;

    @Before
    public void keepAKey() {
        long now = System.currentTimeMillis() / 1000;
        // 1500 characters make the serialized access info longer than one 1024-byte response, so
        // the read has to come back in slices.
        char[] cert = new char[1500];
        Arrays.fill(cert, 'c');
        // Valid from one hour ago to one hour ahead, counted in seconds.
        info = new VirtualKeyData.AccessInfo("KEY-1", VEHICLE, "LJ5FUETU3N5758534", now - 3600, now + 3600, new String(cert));
        VirtualKeyLogic.get().init(RuntimeEnvironment.getApplication());
        VirtualKeyLogic.get().saveVirtualKey("AUTH-1", new VirtualKeyData(info, ACCESS_KEY));
        VirtualKeyLogic.get().addListener(listener);
    }

    @After
    public void dropListener() {
        VirtualKeyLogic.get().removeListener(listener);
    }

    private static byte[] apdu(byte[] head, byte[]... body) {
        // Joins the body parts first, then puts the command header in front of them.
        return NfcConstant.ConcatArrays(head, NfcConstant.ConcatArrays(body));
    }

    private static byte[] keyIdCommand(int version) {
        // The version byte comes after the vehicle id; these tests accept version 8 and refuse
        // version 7.
        return apdu(NfcConstant.HEAD_GET_KEY_ID, NfcConstant.HexStringToByteArray(VEHICLE), new byte[]{(byte) version});
    }

    private static byte[] challengeCommand(byte[] challenge, long time, String accessKey) {
        // The hash covers the challenge, the vehicle bytes, the encoded time and the access key
        // bytes, in that order. The command carries the challenge, the time and the hash after the
        // header.
        byte[] times = NfcConstant.dateBytes(time);
        byte[] hash = NfcConstant.hashSHA256(NfcConstant.ConcatArrays(challenge, NfcConstant.HexStringToByteArray(VEHICLE),
                times, accessKey.getBytes(StandardCharsets.UTF_8)));
        return apdu(NfcConstant.HEAD_CHALLENGE_TIME_HASH, challenge, times, hash);
    }

    /**
     * A bare read header with no body, sent once for each slice of the key.
     */
    private static final byte[] READ = NfcConstant.HexStringToByteArray("00b0");

    private static byte[] select(byte[] aid) {
        // Select puts the AID length as one byte in front of the AID.
        return apdu(NfcConstant.HEAD_SELECT_AID, new byte[]{(byte) aid.length}, aid);
    }

    @Test
    public void aTapOfTheLongKeySendsTheKeyInSlicesAfterTheChallengeAndTellsSuccessOnce() {
        NfcHceService service = Robolectric.setupService(NfcHceService.class);
        byte[] challenge = new byte[128];
        Arrays.fill(challenge, (byte) 7);
        long now = System.currentTimeMillis() / 1000;

        // Each accepted step ends with the OK status word; the key id reply is the key id bytes
        // followed by that word.
        assertArrayEquals(NfcConstant.RESPONSE_OK_SW, service.processCommandApdu(select(NfcHceService.AID_LONG), null));
        assertArrayEquals(NfcConstant.ConcatArrays("KEY-1".getBytes(StandardCharsets.UTF_8), NfcConstant.RESPONSE_OK_SW),
                service.processCommandApdu(keyIdCommand(8), null));
        assertArrayEquals(NfcConstant.RESPONSE_OK_SW, service.processCommandApdu(challengeCommand(challenge, now, ACCESS_KEY), null));

        // The first slice is 1024 bytes: 1022 bytes of key followed by a 2-byte continue status.
        // No outcome is reported until the last slice.
        byte[] first = service.processCommandApdu(READ, null);
        assertEquals(1024, first.length);
        assertArrayEquals(NfcConstant.RESPONSE_CONTINUE_SW, Arrays.copyOfRange(first, 1022, 1024));
        assertTrue(outcomes.isEmpty());
        byte[] last = service.processCommandApdu(READ, null);
        // Success is reported exactly once, when a slice ends with OK.
        assertArrayEquals(NfcConstant.RESPONSE_OK_SW, Arrays.copyOfRange(last, last.length - 2, last.length));
        assertEquals(Arrays.asList("ok"), outcomes);

        // the key is the access info and its MAC over the challenge, vehicle and gateway time
        byte[] sent = NfcConstant.ConcatArrays(Arrays.copyOf(first, 1022), Arrays.copyOf(last, last.length - 2));
        // The key sent must start with the access info as JSON from JsonUtils. It must be exactly
        // 32 bytes longer than that JSON, which is the length of a SHA-256 output.
        byte[] infoJson = JsonUtils.toJSONString(info).getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(infoJson, Arrays.copyOf(sent, infoJson.length));
        assertEquals(infoJson.length + 32, sent.length);
        // A completed tap records this vehicle as the last one for the gate.
        assertEquals(VEHICLE, VirtualKeyLogic.get().getLastVehicleIdForGate());
    }

    @Test
    public void theGatewayIsRefusedOnVersionClockHashOrUnknownVehicle() {
        NfcHceService service = Robolectric.setupService(NfcHceService.class);
        byte[] challenge = new byte[128];
        long now = System.currentTimeMillis() / 1000;
        // The short AID runs the same checks. A refusal answers with one code byte plus 0x9000,
        // except a bad hash, which answers 63c0 alone.
        service.processCommandApdu(select(NfcHceService.AID_SHORT), null);

        // Version 7 is refused with code 12, and the listener sees it as -18.
        assertArrayEquals(new byte[]{12, (byte) 0x90, 0}, service.processCommandApdu(keyIdCommand(7), null));
        // Sends the key id again with version 8 so that the challenges after it reach the clock
        // check and the hash check.
        service.processCommandApdu(keyIdCommand(8), null);
        // eleven minutes off the phone's clock
        assertArrayEquals(new byte[]{3, (byte) 0x90, 0}, service.processCommandApdu(challengeCommand(challenge, now - 660, ACCESS_KEY), null));
        // The time is correct but the access key differs, so the reply is 63c0 with no OK word,
        // and the listener sees -17.
        assertArrayEquals(NfcConstant.HexStringToByteArray("63c0"), service.processCommandApdu(challengeCommand(challenge, now, "other"), null));

        VirtualKeyLogic.get().deleteVirtualKey("KEY-1");
        // Once the key is deleted, the key id step answers code 4, and the listener also receives
        // 4.
        assertArrayEquals(new byte[]{4, (byte) 0x90, 0}, service.processCommandApdu(keyIdCommand(8), null));
        // Listener codes in call order: version, clock, hash, unknown key.
        assertEquals(Arrays.asList("fail -18", "fail -9", "fail -17", "fail 4"), outcomes);
    }

    @Test
    public void aReadAfterAWrongHashGetsNoKey() {
        NfcHceService service = Robolectric.setupService(NfcHceService.class);
        byte[] challenge = new byte[128];
        long now = System.currentTimeMillis() / 1000;
        service.processCommandApdu(select(NfcHceService.AID_LONG), null);
        service.processCommandApdu(keyIdCommand(8), null);
        assertArrayEquals(NfcConstant.HexStringToByteArray("63c0"), service.processCommandApdu(challengeCommand(challenge, now, "other"), null));
        // After a refused hash a read returns only 3 bytes, so no key slice goes out and success
        // is never reported.
        assertEquals(3, service.processCommandApdu(READ, null).length);
        assertTrue(!outcomes.contains("ok"));
    }

    @Test
    public void theKeyListShowsTheKeptKeysAndDeletesOne() {
        long now = System.currentTimeMillis() / 1000;
        // A second key with an empty certificate and a 60-second window, so the list has two
        // entries.
        VirtualKeyLogic.get().saveVirtualKey("AUTH-2", new VirtualKeyData(
                new VirtualKeyData.AccessInfo("KEY-2", VEHICLE, "LJ5FUETU3N5758534", now, now + 60, ""), ACCESS_KEY));
        VirtualKeyListActivity screen = Robolectric.buildActivity(VirtualKeyListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_virtual_key_list);
        // Measures and lays out the list by hand at 1080 by 3000 px; without this the RecyclerView
        // binds no rows under Robolectric.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        assertEquals(2, list.getChildCount());
        String text = ((TextView) list.getChildAt(1).findViewById(R.id.tv_content)).getText().toString();
        // Row text starts with the key id, then a run of '=', then the auth id on the next line;
        // row 1 holds the key saved second.
        assertTrue(text.startsWith("KEY-2===========\nAUTH-2\n"));

        // Deleting row 0 removes KEY-1 from both the adapter and storage, which leaves only KEY-2.
        list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("KEY-2", VirtualKeyLogic.get().loadAllVirtualKeys().get(0).getKeyId());
    }
}
