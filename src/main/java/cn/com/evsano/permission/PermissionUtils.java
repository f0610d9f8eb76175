/*
 * Tells whether a permission name belongs to the SMS, phone or location group by comparing it with
 * fixed Manifest constants. Each check calls equals on the constant, so a null or unknown name
 * yields false rather than throwing.
 */
package cn.com.evsano.permission;

import android.Manifest;

/**
 * Sorts runtime permissions into the groups the rationale dialog names once each.
 */
public class PermissionUtils {

    public static boolean isSmsPermission(String permission) {
        // The SMS group also counts RECEIVE_MMS and RECEIVE_WAP_PUSH, so all five names fall into
        // this one group.
        return Manifest.permission.SEND_SMS.equals(permission) || Manifest.permission.RECEIVE_SMS.equals(permission)
                || Manifest.permission.READ_SMS.equals(permission) || Manifest.permission.RECEIVE_MMS.equals(permission)
                || Manifest.permission.RECEIVE_WAP_PUSH.equals(permission);
    }

    public static boolean isPhonePermission(String permission) {
        return Manifest.permission.CALL_PHONE.equals(permission) || Manifest.permission.READ_PHONE_STATE.equals(permission)
                || Manifest.permission.READ_CALL_LOG.equals(permission) || Manifest.permission.WRITE_CALL_LOG.equals(permission);
    }

    public static boolean isLocationPermission(String permission) {
        return Manifest.permission.ACCESS_FINE_LOCATION.equals(permission) || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission);
    }
}
