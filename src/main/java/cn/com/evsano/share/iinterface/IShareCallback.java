package cn.com.evsano.share.iinterface;

import android.os.Bundle;

/** Told how a share through a channel ended: done, cancelled or failed. */
public interface IShareCallback {
    void onShareSuccess(String type, Bundle extras);

    void onShareCancel(String type, Bundle extras);

    void onShareFail(String type, Bundle extras);
}
