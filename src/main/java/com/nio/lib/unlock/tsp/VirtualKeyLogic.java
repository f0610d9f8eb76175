/*
 * Keeps the phone's virtual keys in one SharedPreferences file and the last session in another.
 * Both are usable only after init. Lookups go through loadAllVirtualKeys in key id order, then
 * through keysOf by vehicle, then through getVirtualKeyAvailableByVehicleId by validity time. The
 * short and long generators sign gateway data with mac under the chosen key's access key. The
 * exchange log and the listeners are lock-free lists that the notify methods feed.
 */
package com.nio.lib.unlock.tsp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.nio.lib.core.utils.JsonUtils;
import com.nio.lib.unlock.tsp.data.VirtualKeyData;
import com.nio.lib.unlock.tsp.data.VirtualKeyGenerateData;
import com.nio.lib.unlock.tsp.data.VirtualKeyLoadData;
import com.nio.lib.unlock.tsp.data.VirtualKeySearch;
import com.nio.lib.unlock.tsp.nfc.NfcConstant;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The phone's virtual keys: kept on the phone (one entry a key), searched by vehicle and time,
 * turned into the short or long key data the car gateway reads, with the exchange's log and its
 * outcome told to listeners.
 */
public class VirtualKeyLogic {

    /** Told how each card exchange ended. */
    public interface OnVirtualKeyResultListener {
        /**
         * source is passed through unchanged from the caller of notifyVirtualKeySuccess.
         */
        void onVirtualKeySuccess(int source);

        void onVirtualKeyFail(int code, String message, int source, Bundle extras);
    }

    /**
     * Result codes returned by the searches and generators; 0 means success.
     */
    public static final int RESULT_NO_VIRTUAL_KEY = 4;
    public static final int RESULT_VIRTUAL_KEY_EXPIRED = 5;
    public static final int RESULT_NO_CHALLENGE = 6;

    private static final String PREFS = "virtual_keys";
    private static final String PREFS_SESSION = "virtual_key_session";
    /**
     * The log keeps at most this many lines and drops the oldest first.
     */
    private static final int LOG_SIZE = 200;
    /**
     * A single instance is created when the class loads; get always returns it.
     */
    private static final VirtualKeyLogic INSTANCE = new VirtualKeyLogic();

    /**
     * Both stores are null until init runs. Reads then return empty results, and session writes
     * are skipped.
     */
    private SharedPreferences keys;
    private SharedPreferences session;
    /**
     * Copy-on-write lists let the notify methods loop, and getVirtualKeyLog copy, without a lock
     * while other threads add entries. A listener may also remove itself during a notification.
     */
    private final List<String> log = new CopyOnWriteArrayList<>();
    private final List<OnVirtualKeyResultListener> listeners = new CopyOnWriteArrayList<>();

    public static VirtualKeyLogic get() {
        return INSTANCE;
    }

    /** Opens the phone's key store; the NFC service and the key screens call it first. */
    public synchronized void init(Context context) {
        // Uses the application context so the stores never hold on to an activity. Calling init
        // again reopens the same files.
        keys = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        session = context.getApplicationContext().getSharedPreferences(PREFS_SESSION, Context.MODE_PRIVATE);
    }

    public void addListener(OnVirtualKeyResultListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnVirtualKeyResultListener listener) {
        listeners.remove(listener);
    }

    /** Keeps a key the key service issued, replacing one with the same id. */
    public synchronized void saveVirtualKey(String authId, VirtualKeyData key) {
        String json = JsonUtils.toJSONString(key);
        // Stored under the key id as the auth id, a newline, then the key's Gson JSON; for
        // example, auth id a1 gives a1, a newline, then the JSON. A key with the same id
        // overwrites the old one. apply writes to disk in the background.
        keys.edit().putString(key.getAccessInfo().getKeyId(), authId + "\n" + json).apply();
    }

    public synchronized void deleteVirtualKey(String keyId) {
        keys.edit().remove(keyId).apply();
    }

    /** Every key kept on the phone, by key id. */
    public synchronized List<VirtualKeyLoadData> loadAllVirtualKeys() {
        List<VirtualKeyLoadData> list = new ArrayList<>();
        if (keys == null) {
            return list;
        }
        // A copy sorted by key id gives a fixed order, which decides which key the searches pick
        // first.
        for (Map.Entry<String, ?> entry : new java.util.TreeMap<>(keys.getAll()).entrySet()) {
            String value = String.valueOf(entry.getValue());
            int split = value.indexOf('\n');
            // With no newline, indexOf gives -1, so the auth id becomes empty and the whole value
            // is taken as the JSON.
            list.add(new VirtualKeyLoadData(entry.getKey(), value.substring(0, Math.max(split, 0)), value.substring(split + 1)));
        }
        return list;
    }

    /**
     * A null vehicle id finds nothing. Entries whose key or access info is missing after prepare
     * are skipped. The vehicle id is compared ignoring case.
     */
    private List<VirtualKeyData> keysOf(String vehicleId) {
        List<VirtualKeyData> found = new ArrayList<>();
        if (vehicleId == null) {
            return found;
        }
        for (VirtualKeyLoadData load : loadAllVirtualKeys()) {
            load.prepare();
            VirtualKeyData key = load.getVirtualKeyData();
            if (key != null && key.getAccessInfo() != null && vehicleId.equalsIgnoreCase(key.getAccessInfo().getVehicleId())) {
                found.add(key);
            }
        }
        return found;
    }

    /**
     * The map keeps key id order, because a LinkedHashMap is filled from the sorted list.
     */
    public Map<String, String> getAllKeyIdToVehicleId() {
        Map<String, String> map = new LinkedHashMap<>();
        for (VirtualKeyLoadData load : loadAllVirtualKeys()) {
            load.prepare();
            if (load.getVirtualKeyData() != null && load.getVirtualKeyData().getAccessInfo() != null) {
                map.put(load.getKeyId(), load.getVirtualKeyData().getAccessInfo().getVehicleId());
            }
        }
        return map;
    }

    /**
     * The vehicle's keys valid at the time (epoch seconds): code 0 with them, 4 when the phone has
     * no key of the vehicle, 5 when it has only keys not valid then.
     */
    public VirtualKeySearch getVirtualKeyAvailableByVehicleId(String vehicleId, long time) {
        // Distinguishes code 4 from code 5: no key for the vehicle at all gives 4, while keys that
        // exist but are all outside their window give 5.
        List<VirtualKeyData> all = keysOf(vehicleId);
        if (all.isEmpty()) {
            return new VirtualKeySearch(RESULT_NO_VIRTUAL_KEY, null, null);
        }
        List<VirtualKeyData> valid = new ArrayList<>();
        for (VirtualKeyData key : all) {
            // Both ends are inclusive. For a key valid from 100 to 200, a time of 200 passes and
            // 201 fails.
            if (key.getAccessInfo().getValidFrom() <= time && time <= key.getAccessInfo().getValidTo()) {
                valid.add(key);
            }
        }
        if (valid.isEmpty()) {
            return new VirtualKeySearch(RESULT_VIRTUAL_KEY_EXPIRED, null, null);
        }
        // The first valid key in key id order is the one the generators use; the full valid list
        // is returned too.
        return new VirtualKeySearch(0, valid.get(0), valid);
    }

    public String getVinByVehicleId(String vehicleId) {
        List<VirtualKeyData> all = keysOf(vehicleId);
        // Takes the VIN of the first stored key for the vehicle, whether or not that key is
        // currently valid.
        return all.isEmpty() ? null : all.get(0).getAccessInfo().getVin();
    }

    /**
     * The short key: the key id (text) and a 16-byte MAC, under the access key, of the vehicle id
     * and the gateway's time.
     */
    public VirtualKeyGenerateData generateVirtualKeyShortData(String vehicleId, String vin, long cgwTime) {
        // A failed search passes its code 4 or 5 through, with no data.
        VirtualKeySearch search = getVirtualKeyAvailableByVehicleId(vehicleId, cgwTime);
        if (!search.success()) {
            return new VirtualKeyGenerateData(search.getResultCode(), null);
        }
        VirtualKeyData key = search.getVirtualKeyData();
        // The full 32-byte HMAC is cut to its first 16 bytes. A key id of 8 ASCII characters
        // therefore gives 24 bytes of short key data.
        byte[] mac = mac(key.getAccessKey(), NfcConstant.HexStringToByteArray(vehicleId), NfcConstant.dateBytes(cgwTime));
        return new VirtualKeyGenerateData(0, NfcConstant.ConcatArrays(
                key.getAccessInfo().getKeyId().getBytes(StandardCharsets.UTF_8), java.util.Arrays.copyOf(mac, 16)));
    }

    /**
     * The long key: the access info (JSON text) and a 32-byte MAC, under the access key, of the
     * gateway's challenge, the vehicle id and the gateway's time. No challenge, no key.
     */
    public VirtualKeyGenerateData generateVirtualKeyLongData(int source, String vehicleId, String vin, long cgwTime, byte[] challenge) {
        // The challenge is checked before any key lookup, so a missing challenge gives code 6 even
        // when the phone has no key at all.
        if (challenge == null) {
            return new VirtualKeyGenerateData(RESULT_NO_CHALLENGE, null);
        }
        VirtualKeySearch search = getVirtualKeyAvailableByVehicleId(vehicleId, cgwTime);
        if (!search.success()) {
            return new VirtualKeyGenerateData(search.getResultCode(), null);
        }
        VirtualKeyData key = search.getVirtualKeyData();
        // Gson writes every AccessInfo field, including the certificate, but never the access key,
        // which lives outside AccessInfo.
        byte[] info = JsonUtils.toJSONString(key.getAccessInfo()).getBytes(StandardCharsets.UTF_8);
        // The MAC input is the challenge, then the vehicle id bytes, then the time bytes, in that
        // order. The full 32-byte MAC is appended.
        byte[] mac = mac(key.getAccessKey(), challenge, NfcConstant.HexStringToByteArray(vehicleId), NfcConstant.dateBytes(cgwTime));
        return new VirtualKeyGenerateData(0, NfcConstant.ConcatArrays(info, mac));
    }

    /**
     * HMAC-SHA256 keyed by the UTF-8 bytes of the access key, over the parts joined in the order
     * given, always 32 bytes long. A new Mac is made for each call, so no instance is shared
     * across threads.
     */
    static byte[] mac(String accessKey, byte[]... parts) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(String.valueOf(accessKey).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(NfcConstant.ConcatArrays(parts));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last opening of the car: its vehicle, vin and time. */
    public synchronized void saveVirtualKeySession(String vehicleId, String vin) {
        if (session != null) {
            // The time is in milliseconds, unlike the key validity times, which are in seconds.
            session.edit().putString("vehicle_id", vehicleId).putString("vin", vin)
                    .putLong("time", System.currentTimeMillis()).apply();
        }
    }

    /**
     * Kept apart from the session's vehicle_id, so saving a session does not change the gate's
     * vehicle.
     */
    public synchronized void saveLastVehicleIdForGate(String vehicleId) {
        if (session != null) {
            session.edit().putString("gate_vehicle_id", vehicleId).apply();
        }
    }

    public synchronized String getLastVehicleIdForGate() {
        return session == null ? null : session.getString("gate_vehicle_id", null);
    }

    public void addVirtualKeyLog(String tag, String message) {
        Log.d(tag, message);
        log.add(tag + ": " + message);
        // A single add usually pushes the size to 201, and one removal of the oldest line brings
        // it back to 200.
        while (log.size() > LOG_SIZE) {
            log.remove(0);
        }
    }

    /**
     * Returns a copy, so the caller can keep or change it without affecting the live log.
     */
    public List<String> getVirtualKeyLog() {
        return new ArrayList<>(log);
    }

    /**
     * Logs the failure first, then calls the listeners on the calling thread in the order they
     * were added.
     */
    public void notifyVirtualKeyFail(int code, String message, int source, Bundle extras) {
        addVirtualKeyLog("VirtualKeyLogic", "fail code = " + code + ", " + message + ", source = " + source);
        for (OnVirtualKeyResultListener listener : listeners) {
            listener.onVirtualKeyFail(code, message, source, extras);
        }
    }

    public void notifyVirtualKeySuccess(int source) {
        addVirtualKeyLog("VirtualKeyLogic", "success, source = " + source);
        for (OnVirtualKeyResultListener listener : listeners) {
            listener.onVirtualKeySuccess(source);
        }
    }
}
