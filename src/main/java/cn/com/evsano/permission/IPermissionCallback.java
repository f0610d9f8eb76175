package cn.com.evsano.permission;

import java.util.List;

/**
 * Result of a permission request: the affected permissions plus a flag.
 */
public interface IPermissionCallback {
    void onDenied(List<String> list, boolean flag);

    void onGranted(List<String> list, boolean flag);
}
