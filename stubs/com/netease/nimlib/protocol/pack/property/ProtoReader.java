// Stand-in for the NetEase IM SDK's protocol property reader (not served): a packet's properties,
// string values by numeric tag, in tag order; absent numbers read 0, absent strings null.
package com.netease.nimlib.protocol.pack.property;

import android.util.SparseArray;

public class ProtoReader {
    public final SparseArray<String> entries = new SparseArray<>();

    public void put(int tag, String value) {
        entries.put(tag, value);
    }

    public boolean has(int tag) {
        return entries.indexOfKey(tag) >= 0;
    }

    public int keyAt(int index) {
        return entries.keyAt(index);
    }

    public String valueAt(int index) {
        return entries.valueAt(index);
    }

    public String getString(int tag) {
        return entries.get(tag);
    }

    public int getInteger(int tag) {
        try {
            return Integer.parseInt(entries.get(tag));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public long getLong(int tag) {
        try {
            return Long.parseLong(entries.get(tag));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
