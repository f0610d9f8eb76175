/*
 * Listener for the confirm button of a CommonAlertDialog: it closes the dialog, then hands control
 * back to the owning PictureViewerActivity through its static onDialogConfirmed.
 */
package com.nio.gallery.ui.activity;

import android.content.DialogInterface;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;

class PictureViewerActivity$2 implements CommonAlertDialog.OnClickListener {
    final PictureViewerActivity activity;

    PictureViewerActivity$2(PictureViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog,  int which) {
        // The dialog is dismissed before the activity callback runs, so whatever that callback
        // does happens with the dialog already closed.
        dialog.dismiss();
        PictureViewerActivity.onDialogConfirmed(this.activity);
    }
}
