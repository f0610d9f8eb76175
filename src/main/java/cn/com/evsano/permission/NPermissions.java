/*
 * Checks the collected permissions. If any are missing, it can show the rationale dialog first,
 * then asks the system through a view-less fragment added to the activity. The fragment's answer
 * covers every permission in the request, already granted ones included, and the fragment removes
 * itself after calling back. request reads the permissions collected so far at the moment it is
 * called.
 */
package cn.com.evsano.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions: NPermissions.with(activity).permissions(list).request(callback).
 * Granted ones go to onGranted (with true when all are), refused ones to onDenied (with true when
 * the user asked not to be asked again).
 */
public class NPermissions {

    private final FragmentActivity activity;
    /**
     * Permissions add up across permissions calls, and a name given twice stays in twice.
     */
    private final List<String> permissions = new ArrayList<>();
    private boolean showRationale = true;

    private NPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static NPermissions with(FragmentActivity activity) {
        return new NPermissions(activity);
    }

    /** From a fragment: asks through its activity. */
    public static NPermissions with(Fragment fragment) {
        return new NPermissions(fragment.requireActivity());
    }

    /** From a context that is an activity (battery rental's form). */
    public static NPermissions of(android.content.Context context) {
        // The context must be a FragmentActivity, or the cast throws.
        return new NPermissions((FragmentActivity) context);
    }

    public NPermissions permissions(String[] names) {
        return permissions(java.util.Arrays.asList(names));
    }

    /** Whether the rationale dialog (PermissionAlertDialog) comes before the system's request; on by default. */
    public NPermissions showRationale(boolean show) {
        showRationale = show;
        return this;
    }

    public NPermissions permissions(List<String> list) {
        permissions.addAll(list);
        return this;
    }

    public void request(IPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // With nothing missing, every requested permission goes to onGranted with true, and
            // neither the dialog nor the fragment is used.
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        if (showRationale) {
            // Left declines (nothing asked), right goes on to the system's request. The dialog
            // answers right by itself when it has no text for a permission; it is then not shown.
            boolean[] answered = new boolean[1];
            // The dialog is given only the missing permissions.
            PermissionAlertDialog dialog = new PermissionAlertDialog(activity,
                    (d, which) -> { answered[0] = true; callback.onDenied(missing, false); },
                    (d, which) -> { answered[0] = true; ask(missing, callback); },
                    null, null, null, null, missing);
            // Checked right after the dialog is built, so an answer given during construction
            // skips show.
            if (!answered[0]) {
                dialog.show();
            }
            return;
        }
        ask(missing, callback);
    }

    /** The one-answer form of a request: isLimited is true when any permission stays refused. */
    public interface LimitCallback {
        void onResult(boolean isLimited);
    }

    public void request(LimitCallback callback) {
        request(new IPermissionCallback() {
            @Override
            public void onDenied(List<String> list, boolean flag) {
                // Called when any permission stays refused, so the result is true. onGranted with
                // a partial grant stays silent, as onDenied follows it.
                callback.onResult(true);
            }

            @Override
            public void onGranted(List<String> list, boolean allGranted) {
                if (allGranted) {
                    callback.onResult(false);
                }
            }
        });
    }

    private void ask(List<String> missing, IPermissionCallback callback) {
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.all = new ArrayList<>(permissions);
        // commitNow attaches the fragment at once, since it has to be added before it can ask the
        // system.
        fm.beginTransaction().add(fragment, "n_permissions").commitNow();
        // Only the missing permissions are asked for, but the answer is checked against all of
        // them; request code 1 is not checked on return.
        fragment.requestPermissions(missing.toArray(new String[0]), 1);
    }

    /** A fragment without a view that receives the answer. */
    public static class RequestFragment extends Fragment {
        IPermissionCallback callback;
        List<String> all;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (callback == null || all == null) {
                // Re-created by the system: the request that set these is gone.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean neverAsk = false;
            // Each permission's state is read again rather than taken from results, so earlier
            // grants are reported too. Asking for camera and location, with camera already granted
            // and location refused, gives onGranted([camera], false) and then onDenied([location],
            // neverAsk).
            for (String permission : all) {
                if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    // Any refused permission with no rationale to show sets neverAsk, which is
                    // what the system reports after the user chose not to be asked again.
                    neverAsk |= !shouldShowRequestPermissionRationale(permission);
                }
            }
            // Granted ones are reported before refused ones, and each list only when it is not
            // empty.
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, neverAsk);
            }
            // The fragment removes itself after answering; state loss is allowed since it has
            // nothing to save.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
