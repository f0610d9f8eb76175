/*
 * A dialog button listener that holds a MediaFragment and an activity. A click passes that
 * activity, the dialog and the clicked button's index to the fragment's openAppSettings.
 */
package com.nio.gallery.ui.fragment;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;

final class MediaFragment$$Lambda$1 implements CommonAlertDialog.OnClickListener {
    private final MediaFragment arg$1;
    private final FragmentActivity arg$2;

    MediaFragment$$Lambda$1(MediaFragment mediaFragment, FragmentActivity fragmentActivity) {
        this.arg$1 = mediaFragment;
        this.arg$2 = fragmentActivity;
    }

    /**
     * The fragment and the activity are fixed at construction, so every click acts on the same
     * pair.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1.openAppSettings(this.arg$2, dialogInterface, i);
    }
}
