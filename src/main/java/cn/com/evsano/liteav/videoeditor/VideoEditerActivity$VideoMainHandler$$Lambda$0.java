/*
 * Adapts the editor handler's dialog-click logic to the alert dialog's click listener, forwarding
 * each click with the captured activity, the dialog and the int the dialog passes.
 */
package cn.com.evsano.liteav.videoeditor;

import android.content.DialogInterface;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;

final class VideoEditerActivity$VideoMainHandler$$Lambda$0 implements CommonAlertDialog.OnClickListener {
    private final VideoEditerActivity activity;

    VideoEditerActivity$VideoMainHandler$$Lambda$0(VideoEditerActivity videoEditerActivity) {
        this.activity = videoEditerActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        VideoEditerActivity.VideoMainHandler.handleDialogClick(this.activity, dialogInterface, i);
    }
}
