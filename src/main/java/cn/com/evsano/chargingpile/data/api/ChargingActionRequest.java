/*
 * Carries a charging command's action name together with its parameter map; both are fixed at
 * construction and read back through the getters.
 */
package cn.com.evsano.chargingpile.data.api;

import java.util.Map;

/** A charging command: the action (start, stop...) and its parameters. */
public class ChargingActionRequest {

    private final String action;

    /**
     * Holds the caller's map itself, so later changes made through that map show here.
     */
    private final Map<String, Object> params;

    public ChargingActionRequest(String action, Map<String, Object> params) {
        this.action = action;
        this.params = params;
    }

    public String getAction() {
        return action;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
