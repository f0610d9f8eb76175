/*
 * Routes a CommonAlertDialog button click to MessageFragment.handleDialogClick, passing the dialog
 * and clicked index unchanged, so the fragment decides what each index does.
 */
package cn.com.evsano.im.session.fragment;

import android.content.DialogInterface;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;

final class MessageFragmentDialogClickListener implements CommonAlertDialog.OnClickListener {

    private final MessageFragment fragment;

    MessageFragmentDialogClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        fragment.handleDialogClick(dialog, index);
    }
}
