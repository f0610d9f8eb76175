/*
 * Single shared dialog click listener that passes each press, with its dialog and button index, to
 * the static LoginBindMainFragment.onDialogClick.
 */
package cn.com.evsano.account.login.ui.fragment;

import android.content.DialogInterface;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;

final class LoginBindMainFragment$$Lambda$1 implements CommonAlertDialog.OnClickListener {
    static final CommonAlertDialog.OnClickListener INSTANCE = new LoginBindMainFragment$$Lambda$1();
    
    private LoginBindMainFragment$$Lambda$1() {
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        LoginBindMainFragment.onDialogClick(dialogInterface,i);
    }
}
