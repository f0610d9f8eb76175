/*
 * Permission callback that starts a download of the captured file URL once permission is granted,
 * through the downloadFile method of the object returned by MovePEDetailActivity._access$000.
 */
package com.nio.vomorderuisdk.feature.order.details.pe.move;

import cn.com.evsano.permission.IPermissionCallback;

import java.util.List;

class MovePEDetailActivity$1 implements IPermissionCallback {
    final MovePEDetailActivity this$0;
    final String val$fileUrl;

    MovePEDetailActivity$1(MovePEDetailActivity movePEDetailActivity, String str) {
        this.this$0 = movePEDetailActivity;
        this.val$fileUrl = str;
    }

    public void onGranted(List<String> list, boolean z) {
        MovePEDetailActivity._access$000(this.this$0).downloadFile(this.val$fileUrl);
    }

    /**
     * On denial nothing happens, so no download starts and this callback shows no message.
     */
    public void onDenied(List<String> list, boolean z) {
    }
}
