/*
 * Reduces the two-list permission callback to simple hooks. onGranted runs only when all is true,
 * so a partial grant triggers nothing, while every denial calls onDenied whatever neverAsk says.
 */
package cn.com.evsano.permission;

import java.util.List;

/** A permission callback that only cares whether every permission asked for was granted. */
public abstract class PermissionHandler implements IPermissionCallback {
    public abstract void onGranted();

    public void onDenied() {
    }

    @Override
    public void onGranted(List<String> list, boolean all) {
        if (all) {
            onGranted();
        }
    }

    @Override
    public void onDenied(List<String> list, boolean neverAsk) {
        onDenied();
    }
}
