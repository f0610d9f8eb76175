package cn.com.evsano.permission;

/** What to do once runtime permissions are answered. */
public abstract class PermissionHandler {
    public abstract void onGranted();

    public void onDenied() {
    }
}
