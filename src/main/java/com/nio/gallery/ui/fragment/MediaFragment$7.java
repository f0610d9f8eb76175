/*
 * A permission result callback. onGranted calls access$6000 and onDenied calls access$6100; both
 * ignore the permission list and the all and neverAsk flags.
 */
package com.nio.gallery.ui.fragment;

import cn.com.evsano.permission.IPermissionCallback;

import java.util.List;

/**
 * The storage permission's answer: granted loads the buckets, refused asks to grant it in the
 * settings.
 */
class MediaFragment$7 implements IPermissionCallback {
    final MediaFragment this$0;

    MediaFragment$7(MediaFragment mediaFragment) {
        this.this$0 = mediaFragment;
    }

    public void onGranted(List<String> list, boolean all) {
        MediaFragment.access$6000(this.this$0);
    }

    public void onDenied(List<String> list, boolean neverAsk) {
        MediaFragment.access$6100(this.this$0);
    }
}
