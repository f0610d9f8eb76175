/*
 * Used by the open dialog's error toast, with the caller's string resource as the fallback.
 */
package cn.com.evsano.redpacket.app.common.http;

import android.text.TextUtils;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.base.utils.ResUtils;
import cn.com.evsano.data.api.exceptions.ServiceException;

/** The text to show for a failed red packet call: the service's own message, else the default. */
public class RPRequestErrorHelper {

    public static String getErrorMessage(Throwable e, int defaultRes) {
        if (e instanceof ServiceException) {
            BaseModel<?> model = ((ServiceException) e).getModel();
            // display_msg wins over message: a ServiceException whose model has both gives
            // display_msg, an empty display_msg falls through to message, and any other Throwable,
            // or a model with neither, gives ResUtils.getString(defaultRes).
            if (model != null && !TextUtils.isEmpty(model.display_msg)) {
                return model.display_msg;
            }
            if (model != null && !TextUtils.isEmpty(model.message)) {
                return model.message;
            }
        }
        return ResUtils.getString(defaultRes);
    }
}
