/*
 * Adapts a ResultCallback2 to a CallbackOwner. Code notifications pass straight through, and
 * successful results may be decrypted first when Logger2.isEnabled(tag) holds.
 */
package app.callback.impl;

import app.callback.ResultCallback2;
import app.log.Logger2;
import app.crypto.Decryptor;

import android.content.Context;

public class CallbackWrapper implements ResultCallback2 {
    public final CallbackOwner callback;
    public final String tag;

    public CallbackWrapper(CallbackOwner cb, String tag) {
        this.callback = cb;
        this.tag = tag;
    }

    @Override
    public void notifyCode(int statusCode, int ordinal, String logMsg) {
        callback.onCode(statusCode, ordinal, logMsg);
    }

    @Override
    public void notifyResult(int status, String msg, int statusCode, Object result, String logMsg) {
        Object obj = result;
        // Decryption runs only for status 0 with that check true. If decryption returns null, the
        // caller gets status 1 with code 302001 instead of the original result.
        if (status == 0 && Logger2.isEnabled(tag)) {
            Context context = callback.context;
            String decryptStr = Decryptor.decrypt(String.valueOf(result));
            obj = decryptStr;
            if (decryptStr == null) {
                callback.onResult(1, "SDK解密异常", 302001, obj, logMsg);
                return;
            }
        }
        callback.onResult(status, msg, statusCode, obj, logMsg);
    }
}
