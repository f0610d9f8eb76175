/*
 * Receives the result of compressing a picked image and hands an image URI back to the activity,
 * then sends the result for the stored request code. On success the compressed file is used, and
 * its size and path are logged. On error the uncompressed original file is used instead, so a
 * result is sent either way.
 */
package com.nio.fd.comweb;

import com.nio.core.utils.log.FDLog;
import com.nio.fd.comweb.utils.CameraUtils;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class FDBaseWebActivity$6 implements OnCompressListener {
    final int requestCode;
    final FDBaseWebActivity activity;

    FDBaseWebActivity$6(FDBaseWebActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void onError(Throwable e) {
        FDBaseWebActivity.setImageUri(this.activity, CameraUtils.getUriForFile(this.activity, FDBaseWebActivity.getOriginalImageFile(this.activity)));
        FDBaseWebActivity.sendImageResult(this.activity, this.requestCode);
    }

    public void onStart() {
    }

    public void onSuccess(File file) {
        FDLog.log(FDBaseWebActivity.getTag(), "原始图片压缩过之后大小-->" + file.length());
        FDLog.log(FDBaseWebActivity.getTag(), "原始图片压缩过之后地址-->" + file.getAbsolutePath());
        FDBaseWebActivity.setImageUri(this.activity, CameraUtils.getUriForFile(this.activity, file));
        FDBaseWebActivity.sendImageResult(this.activity, this.requestCode);
    }
}
