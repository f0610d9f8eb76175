/*
 * Has no screen. Opening it stores a true flag in the private okpower preferences and finishes at
 * once. hasSelectedProtocol reads that flag, which is false until the first opening, and nothing
 * here sets it back.
 */
package cn.com.evsano.okpower.deeplinkhandler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * The link at the end of the entrusted power help page (nio://okpower/entrust_protocol): the owner
 * has read the rules, which is remembered; back on the panel the agreement or the rules come next.
 */
public class OkPowerSelectProtocolOrEntrustActivity extends Activity {
    private static final String PREFS = "okpower";
    private static final String KEY = "entrust_protocol_selected";

    public static boolean hasSelectedProtocol(Context context) {
        return context.getSharedPreferences(PREFS, MODE_PRIVATE).getBoolean(KEY, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putBoolean(KEY, true).apply();
        // Because it finishes inside onCreate, no layout is ever shown.
        finish();
    }
}
