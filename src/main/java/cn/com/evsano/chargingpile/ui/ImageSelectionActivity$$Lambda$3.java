/*
 * A stateless dialog button listener. The shared INSTANCE passes the dialog and the clicked button
 * index straight to the static ImageSelectionActivity.onDialogButtonClick, which decides what each
 * button does.
 */
package cn.com.evsano.chargingpile.ui;

import android.content.DialogInterface;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;

final class ImageSelectionActivity$$Lambda$3 implements CommonAlertDialog.OnClickListener {
    static final CommonAlertDialog.OnClickListener INSTANCE = new ImageSelectionActivity$$Lambda$3();

    private ImageSelectionActivity$$Lambda$3() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ImageSelectionActivity.onDialogButtonClick(dialogInterface, i);
    }
}
