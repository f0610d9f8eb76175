/*
 * Keeps a car type's picks in a map keyed by option type, so each type holds at most one pick.
 * setConfigureMap replaces the whole map.
 */
package com.nio.vomuicore.domain.bean;

import java.util.HashMap;

/** A car type's current picks, by option type, and the alert the service adds to them. */
public class ConfigureMap {
    /**
     * A HashMap, so iterating it gives no fixed order of option types.
     */
    private HashMap<String, ConfigureBean> configureMap;
    private String alertTips;

    public HashMap<String, ConfigureBean> getConfigureMap() {
        return configureMap;
    }

    public void setConfigureMap(HashMap<String, ConfigureBean> configureMap) {
        this.configureMap = configureMap;
    }

    public String getAlertTips() {
        return alertTips;
    }
}
