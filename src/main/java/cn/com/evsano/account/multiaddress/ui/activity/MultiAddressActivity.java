/*
 * Opens the shipping address list screen, wires the title bar's back button and places a single
 * MultiAddressFragment in the content area.
 */
package cn.com.evsano.account.multiaddress.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.com.evsano.account.BaseAccountActivity;
import cn.com.evsano.account.R;
import cn.com.evsano.account.multiaddress.ui.fragment.MultiAddressFragment;

/**
 * The shipping address list: hosts MultiAddressFragment under the title bar.
 */
public class MultiAddressActivity extends BaseAccountActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, MultiAddressActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs a new task, so the flag is added only in that case.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Closes the screen the way the system back key would.
     */
    static void handleClick(MultiAddressActivity activity) {
        activity.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.multi_address_activity_layout);
        findViewById(R.id.multi_address_title_back).setOnClickListener(new MultiAddressActivity$2(this));
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.multi_address_manager_content);
        // After a recreation the fragment manager restores the fragment already added, so adding
        // one only when none is found keeps a single list instead of two stacked.
        if (existing == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.multi_address_manager_content, new MultiAddressFragment()).commit();
        }
    }
}
