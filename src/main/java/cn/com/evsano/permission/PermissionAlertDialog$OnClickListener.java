/*
 * Callback a rationale dialog invokes with itself and the index of the pressed button.
 */
package cn.com.evsano.permission;

import android.app.Dialog;

/**
 * A press of one of the rationale dialog's buttons: 0 for the left one, 1 for the right one.
 */
public interface PermissionAlertDialog$OnClickListener {
    void onClick(Dialog dialog, int which);
}
