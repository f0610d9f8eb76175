/*
 * Handles the result of a permission request for the record activity. Recording starts only when
 * isAll reports that every requested permission was granted, and a denial passes the denied list
 * to showPermissionDenied.
 */
package cn.com.evsano.liteav.videorecord;

import cn.com.evsano.permission.IPermissionCallback;

import java.util.List;

class VideoRecordActivity$5 implements IPermissionCallback {
    final VideoRecordActivity activity;

    VideoRecordActivity$5(VideoRecordActivity videoRecordActivity) {
        this.activity = videoRecordActivity;
    }

    @Override
    public void onGranted(List<String> permission, boolean isAll) {
        if (isAll) {
            VideoRecordActivity.startRecording(this.activity);
        }
    }

    @Override
    public void onDenied(List<String> deniedList, boolean doNotAskAgain) {
        VideoRecordActivity.showPermissionDenied(this.activity, deniedList);
    }
}
