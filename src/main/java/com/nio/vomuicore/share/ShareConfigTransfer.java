/*
 * A single shared holder with plain getters and setters; nothing here reads or checks the values,
 * so callers set them before the share screens read them.
 */
package com.nio.vomuicore.share;

import android.app.Activity;

/**
 * Hands the app's share set-up to the vom screens: the activity a share starts from, the share
 * action of the app's own share option, the callback told of shares and the platform keys.
 */
public final class ShareConfigTransfer {
    private static final ShareConfigTransfer INSTANCE = new ShareConfigTransfer();

    /**
     * Starts as a new BaseItemAction, so getShareAction is non-null until a setter replaces it.
     */
    private Object shareAction = new com.nio.lib.share.core.BaseItemAction();
    /**
     * Null until setShareCallback is called.
     */
    private com.nio.widget.share.interfaces.NSShareCallback shareCallback;
    /**
     * Typed as Object, so readers cast it back to whatever type was stored.
     */
    private Object shareConfig;

    /**
     * Private, so getInstance returns the only instance.
     */
    private ShareConfigTransfer() {
    }

    public static ShareConfigTransfer getInstance() {
        return INSTANCE;
    }

    /** The share action's host for a share started from activity. */
    public Activity NSAction(Activity activity) {
        // Returns its argument as is, so a null activity gives null.
        return activity;
    }

    public Object getShareAction() {
        return shareAction;
    }

    public void setShareAction(Object shareAction) {
        this.shareAction = shareAction;
    }

    public com.nio.widget.share.interfaces.NSShareCallback getShareCallback() {
        return shareCallback;
    }

    public void setShareCallback(com.nio.widget.share.interfaces.NSShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    public Object getShareConfig() {
        return shareConfig;
    }

    public void setShareConfig(Object shareConfig) {
        this.shareConfig = shareConfig;
    }
}
