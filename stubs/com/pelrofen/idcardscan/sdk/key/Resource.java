// Stand-in for the card-scan SDK's texts and device checks (not rebuilt).
package com.pelrofen.idcardscan.sdk.key;

import android.content.Context;
import android.content.pm.PackageManager;

public class Resource {
    public static String getCameraErrorString() {
        return "无法打开相机，请检查相机权限";
    }

    public static String getTipsString(boolean bankCard) {
        return bankCard ? "请将银行卡放入框内" : "请将身份证放入框内";
    }

    public static boolean hasSupportFlash(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
}
