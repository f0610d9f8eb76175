// Stand-in for the OkDownload library (not served): which response codes are redirects.
package com.liulishuo.okdownload;

import java.net.HttpURLConnection;

public final class RedirectUtil {
    /** The most redirects one connection follows. */
    public static final int MAX_REDIRECT_TIMES = 10;

    private RedirectUtil() {
    }

    public static boolean isRedirect(int code) {
        return code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP
                || code == HttpURLConnection.HTTP_SEE_OTHER || code == HttpURLConnection.HTTP_MULT_CHOICE
                || code == 307 || code == 308;
    }
}
