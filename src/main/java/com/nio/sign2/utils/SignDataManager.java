/*
 * Holds one signature session in a singleton shared by every page of the flow. start runs first
 * and sets the order after clearing every map and flag. The chooser pages then call chooseStyle,
 * which keeps styleConfigs and tabConfigMap in step so each tab points at one stored style at
 * most. SignUtils.buildPlanData later follows the tab map into styleConfigs. The getters hand out
 * the live maps, so a caller that changes one changes the session.
 */
package com.nio.sign2.utils;

import com.nio.sign2.domain.bean.CenterStackStyleConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * One car order's signature session: the confirmed styles (keyed by style code), a working copy
 * while a plan is edited, which style each tab (trim panel, B-pillar) holds, the plan's selected
 * codes, and the order's sign task.
 */
public class SignDataManager {
    private static final SignDataManager INSTANCE = new SignDataManager();

    /**
     * Chosen styles, keyed by the string of their style code.
     */
    private final Map<String, CenterStackStyleConfig> styleConfigs = new HashMap<>();
    /**
     * The working copy; only start and resetOtherData clear it.
     */
    private final Map<String, CenterStackStyleConfig> otherStyleConfigs = new HashMap<>();
    /**
     * Maps a tab title to the styleConfigs key of that tab's current style.
     */
    private final Map<String, String> tabConfigMap = new HashMap<>();
    /**
     * Replaced as a whole by setPlanData.
     */
    private final Map<String, String> selectedStyleCodes = new HashMap<>();
    private final Map<String, Object> extraParam = new HashMap<>();
    private String orderId;
    private boolean otherDataConfig;
    private boolean confirmed;
    private boolean uploaded;

    public static SignDataManager getInstance() {
        return INSTANCE;
    }

    /** Starts the order's session afresh; extra values go with the submission. */
    public synchronized void start(String orderId, Map<String, Object> extra) {
        this.orderId = orderId;
        styleConfigs.clear();
        otherStyleConfigs.clear();
        tabConfigMap.clear();
        selectedStyleCodes.clear();
        extraParam.clear();
        if (extra != null) {
            extraParam.putAll(extra);
        }
        otherDataConfig = false;
        confirmed = false;
        uploaded = false;
    }

    /** Puts a chosen style on a tab (the key is the style's code), replacing the tab's last one. */
    public synchronized void chooseStyle(String tab, CenterStackStyleConfig config) {
        // Dropping the tab's old key first keeps one entry per tab: a tab holding "5" that now
        // chooses "6" loses "5" and gains "6".
        String old = tabConfigMap.get(tab);
        if (old != null) {
            styleConfigs.remove(old);
        }
        // The key is the code, not the tab, so two tabs choosing the same code share one entry.
        String key = String.valueOf(config.getStyleCodeValue());
        styleConfigs.put(key, config);
        tabConfigMap.put(tab, key);
    }

    public String getOrderId() {
        return orderId;
    }

    public Map<String, Object> getExtraParam() {
        return extraParam;
    }

    public Map<String, CenterStackStyleConfig> getStyleConfigs() {
        return styleConfigs;
    }

    public Map<String, CenterStackStyleConfig> getOtherStyleConfigs() {
        return otherStyleConfigs;
    }

    public Map<String, String> getTabConfigMap() {
        return tabConfigMap;
    }

    public Map<String, String> getSelectedStyleCodes() {
        return selectedStyleCodes;
    }

    /**
     * Drops only the working copy and its flag; the chosen styles stay.
     */
    public void resetOtherData() {
        otherStyleConfigs.clear();
        otherDataConfig = false;
    }

    /**
     * A null map leaves the selected codes empty.
     */
    public void setPlanData(Map<String, String> planData) {
        selectedStyleCodes.clear();
        if (planData != null) {
            selectedStyleCodes.putAll(planData);
        }
    }

    public boolean isOtherDataConfig() {
        return otherDataConfig;
    }

    public void setOtherDataConfig(boolean otherDataConfig) {
        this.otherDataConfig = otherDataConfig;
    }

    /** The plan has been shown for confirmation. */
    public void updateConfirmState() {
        // Only ever set to true here; start is the one place that sets it back.
        confirmed = true;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void onUploadSuccess() {
        uploaded = true;
    }

    /** The order's sign task as the car page shows it: the order and whether the plan is in. */
    public Map<String, Object> getCarTask() {
        // A new map on every call, so a caller can't change the session through it; done stays
        // false until onUploadSuccess has run.
        Map<String, Object> task = new HashMap<>();
        task.put("orderId", orderId);
        task.put("task", "signature");
        task.put("done", uploaded);
        return task;
    }
}
