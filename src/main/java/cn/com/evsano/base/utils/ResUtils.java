package cn.com.evsano.base.utils;

import com.nio.vomuicore.utils.context.App;

/**
 * Strings from the app's resources, read through the application context.
 */
public class ResUtils {

    public static String getString(int resId, Object... formatArgs) {
        return App.getContext().getString(resId, formatArgs);
    }
}
