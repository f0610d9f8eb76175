package cn.com.evsano.common.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;

/**
 * The app's base screen.
 */
public class CommonBaseActivity extends AppCompatActivity {
    private static java.lang.ref.WeakReference<android.app.Activity> current = new java.lang.ref.WeakReference<>(null);

    @Override
    protected void onResume() {
        super.onResume();
        current = new java.lang.ref.WeakReference<>(this);
    }

    /** The app screen last brought to the front (this one until any was). */
    public android.app.Activity getCurrentActivity() {
        android.app.Activity activity = current.get();
        return activity == null ? this : activity;
    }

    /**
     * Tells why a denied permission is needed; "OK" opens the app's system settings to grant it.
     */
    public void showDenyPermissionDialog(String message) {
        new CommonAlertDialog.Builder(this)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                })
                .create().show();
    }
}
