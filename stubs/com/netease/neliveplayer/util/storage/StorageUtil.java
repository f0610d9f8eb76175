// Stand-in for the live player SDK's storage: the folder of its logs under the root path.
package com.netease.neliveplayer.util.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtil {
    private static StorageUtil instance;
    public Context context;
    public String storageState;
    public String rootPath;

    public static synchronized StorageUtil getInstance() {
        if (instance == null) {
            instance = new StorageUtil();
        }
        return instance;
    }

    public static String getStorageState(Context context) {
        return Environment.getExternalStorageState();
    }

    public void prepare() {
        new File(rootPath, "log").mkdirs();
    }
}
