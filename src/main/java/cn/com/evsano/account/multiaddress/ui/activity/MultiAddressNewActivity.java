/*
 * Hosts the screen for adding or editing one address inside a single MultiAddressNewFragment.
 * Callers go through start, which sets the target class and the address count. onCreate reads back
 * the id extra and an IModifyAddress registered on the intent with InterfaceSerialize. Back
 * presses are offered to the fragment first, and the registered interface is released when the
 * activity finishes.
 */
package cn.com.evsano.account.multiaddress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.com.evsano.account.BaseAccountActivity;
import cn.com.evsano.account.R;
import cn.com.evsano.account.multiaddress.iinterface.IModifyAddress;
import cn.com.evsano.account.multiaddress.ui.fragment.MultiAddressNewFragment;
import cn.com.evsano.account.utils.InterfaceSerialize;

public class MultiAddressNewActivity extends BaseAccountActivity {
    private MultiAddressNewFragment fragment;
    private IModifyAddress modifyAddress;

    /**
     * Does nothing for a null intent. The caller must already have put any id extra and registered
     * interface on the intent, since only the class, the size and possibly a flag are added here.
     */
    public static void start(Context context, Intent intent, int addressSize) {
        if (intent == null) {
            return;
        }
        intent.setClass(context, MultiAddressNewActivity.class);
        intent.putExtra("size", addressSize);
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }

    public IModifyAddress getModifyAddress() {
        return this.modifyAddress;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void readAddressFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            this.modifyAddress = (IModifyAddress) InterfaceSerialize.get(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when there is no fragment, or when the fragment reports that it
        // did not consume the press.
        boolean doBackPressed = false;
        if (this.fragment != null) {
            doBackPressed = this.fragment.handleBackPressed();
        }
        if (!doBackPressed) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        int count = 0;
        // The id defaults to -1 and the count to 0 when the intent or an extra is missing.
        int addressId = -1;
        super.onCreate(bundle);
        setContentView(R.layout.multi_address_new_activity_layout);
        readAddressFromIntent();
        try {
            Intent intent = getIntent();
            if (intent != null) {
                addressId = intent.getIntExtra("id", -1);
                count = intent.getIntExtra("size", 0);
            }
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // After recreation the framework has already restored the fragment, so it is reused
            // here rather than added a second time.
            Fragment existing = supportFragmentManager.findFragmentById(R.id.multi_address_new_content);
            if (existing == null) {
                this.fragment = MultiAddressNewFragment.newInstance(addressId, count);
                supportFragmentManager.beginTransaction().add(R.id.multi_address_new_content, this.fragment).commit();
                return;
            }
            // If any step above throws, the exception is ignored and fragment may stay null;
            // onBackPressed allows for that.
            this.fragment = (MultiAddressNewFragment) existing;
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // Drops the interface registered for this intent once the screen closes, so it does not
        // outlive it; a screen recreated for a configuration change keeps it.
        if (isFinishing()) {
            InterfaceSerialize.remove(getIntent());
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
