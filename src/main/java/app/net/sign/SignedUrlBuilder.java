/*
 * Builds a query URL from sorted arguments and returns SignUtil's signature of it, or logs any
 * exception and returns null.
 */
package app.net.sign;

import app.model.status.AppConstants;
import app.security.limit.SignUtil;
import app.util.BaseUtil;
import app.log.Logger2;

import java.util.Map;
import java.util.TreeMap;

public class SignedUrlBuilder extends BaseUtil {
    public static final String signTag = "a.a.a.a.f.j.a";
    public static boolean signDebug = AppConstants.DEBUG;

    public static String buildSignedUrl(String baseUrl, String url, TreeMap<String, Object> argsM) {
        try {
            StringBuffer sb = new StringBuffer();
            sb.append(baseUrl).append(url).append('?');
            // TreeMap iteration gives ascending key order. Entries are skipped when the value is
            // null, empty or "null", or the key is sign, file or starts with _, so {a=1, b=null,
            // _t=2} yields ?a=1.
            for (Map.Entry<String, Object> v : argsM.entrySet()) {
                String key = v.getKey();
                String tempStr = v.getValue() + "";
                if (v.getValue() != null && tempStr.length() > 0 && !"null".equals(tempStr) && !"sign".equals(key) && !key.startsWith("_") && !"file".equals(key)) {
                    sb.append(key).append('=').append(v.getValue()).append('&');
                }
            }
            // Only a trailing & is removed, so with no kept arguments the URL still ends in ?.
            if (sb.charAt(sb.length() - 1) == '&') {
                sb.deleteCharAt(sb.length() - 1);
            }
            return SignUtil.sign(sb.toString());
        } catch (Exception e) {
            Logger2.log(signTag, e.getMessage(), signDebug);
            return null;
        }


    }
}
