/*
 * Static helper paired with IPermissionCallback whose dispatch method ignores all three arguments.
 */
package cn.com.evsano.permission;

import java.util.List;

public abstract class IPermissionCallback$$CC {
    // Default implementation: does nothing.
    public static void dispatch(IPermissionCallback callback, List permissionList, boolean allGranted) {
    }
}
