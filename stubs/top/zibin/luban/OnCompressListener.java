// Stand-in for Luban's OnCompressListener (the Luban image compressor is not served): told when a
// compression starts, and its result file or error.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
