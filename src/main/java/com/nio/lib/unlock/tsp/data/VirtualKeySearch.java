/*
 * Carries the outcome of looking up a vehicle's usable keys: a result code, the first key and the
 * whole list.
 */
package com.nio.lib.unlock.tsp.data;

import java.util.List;

/**
 * The keys of a vehicle usable at a time: result code 0 with the first key and all of them, or
 * the code of why there is none.
 */
public class VirtualKeySearch {
    private final int resultCode;
    private final VirtualKeyData virtualKeyData;
    private final List<VirtualKeyData> virtualKeyDataList;

    public VirtualKeySearch(int resultCode, VirtualKeyData virtualKeyData, List<VirtualKeyData> virtualKeyDataList) {
        this.resultCode = resultCode;
        this.virtualKeyData = virtualKeyData;
        this.virtualKeyDataList = virtualKeyDataList;
    }

    /**
     * Unlike VirtualKeyGenerateData, success looks only at the code, so a zero code with a null
     * key or list still counts as success.
     */
    public boolean success() {
        return resultCode == 0;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * Keeps only the low eight bits, so a code of 300 becomes 44.
     */
    public byte getResultCodeByte() {
        return (byte) resultCode;
    }

    public VirtualKeyData getVirtualKeyData() {
        return virtualKeyData;
    }

    public List<VirtualKeyData> getVirtualKeyDataList() {
        return virtualKeyDataList;
    }
}
