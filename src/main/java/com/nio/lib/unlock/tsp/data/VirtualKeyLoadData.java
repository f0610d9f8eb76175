/*
 * Holds a stored key's ids and JSON text, and turns the text into a VirtualKeyData on demand.
 * Callers run prepare before getVirtualKeyData; until then, or when the text is null or
 * unreadable, the getter returns null.
 */
package com.nio.lib.unlock.tsp.data;

import com.nio.lib.core.utils.JsonUtils;

/**
 * A key as it is stored on the phone: its ids and the key as JSON text, read into
 * {@link #getVirtualKeyData()} by {@link #prepare()}.
 */
public class VirtualKeyLoadData {
    private final String keyId;
    private final String authId;
    private final String json;
    private VirtualKeyData virtualKeyData;

    public VirtualKeyLoadData(String keyId, String authId, String json) {
        this.keyId = keyId;
        this.authId = authId;
        this.json = json;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getAuthId() {
        return authId;
    }

    public String getJson() {
        return json;
    }

    /** Reads the stored key once; a key whose text cannot be read stays null. */
    public void prepare() {
        // Data already read is kept, so repeat calls cost nothing; a failed read leaves the field
        // null, so a later call parses the text again.
        if (virtualKeyData != null || json == null) {
            return;
        }
        try {
            virtualKeyData = JsonUtils.parseObject(json, VirtualKeyData.class);
        } catch (RuntimeException e) {
            // Any runtime failure of JsonUtils.parseObject ends here instead of reaching the
            // caller.
            virtualKeyData = null;
        }
    }

    public VirtualKeyData getVirtualKeyData() {
        return virtualKeyData;
    }
}
