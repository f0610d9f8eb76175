/*
 * Click handler for the shared alert dialog that closes the dialog on any button; it holds the
 * comment row holder given at construction.
 */
package cn.com.evsano.chargingpile.ui;

import android.content.DialogInterface;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;

class ChargerCommentDismissListener implements CommonAlertDialog.OnClickListener {

    final ChargerCommentAdapter.ChargerCommentViewHolder holder;

    ChargerCommentDismissListener(ChargerCommentAdapter.ChargerCommentViewHolder chargerCommentViewHolder) {
        this.holder = chargerCommentViewHolder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
