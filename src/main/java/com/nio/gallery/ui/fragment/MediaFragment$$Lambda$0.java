/*
 * A dialog button listener that keeps the activity given at construction and, on click, passes it
 * with the dialog and the button index to MediaFragment.dismissAndFinish.
 */
package com.nio.gallery.ui.fragment;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;

final class MediaFragment$$Lambda$0 implements CommonAlertDialog.OnClickListener {
    private final FragmentActivity arg$1;

    MediaFragment$$Lambda$0(FragmentActivity fragmentActivity) {
        this.arg$1 = fragmentActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        MediaFragment.dismissAndFinish(this.arg$1, dialogInterface, i);
    }
}
