// Stand-in for China Mobile's number-auth SDK (not served): its JSON answer.
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(JSONObject result);
}
