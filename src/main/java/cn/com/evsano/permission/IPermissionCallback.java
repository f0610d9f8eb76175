package cn.com.evsano.permission;

import java.util.List;

/**
 * Result of a permission request: the affected permissions plus a flag.
 */
public interface IPermissionCallback {
    /** Does nothing unless the caller wants to hear of a refusal. */
    default void onDenied(List<String> list, boolean flag) {
    }

    void onGranted(List<String> list, boolean flag);
}
