/*
 * Matches a device model name against four prefixes after upper-casing it, so letter case does not
 * matter; null never matches.
 */
package cn.com.evsano.common.base.utils;

/**
 * Tells the Samsung Galaxy S10 family (whose screen cut-out the title bars make room for) by its
 * model name.
 */
public class SamsungS10Utils {

    public static boolean isSamsungS10(String model) {
        if (model == null) {
            return false;
        }
        String m = model.toUpperCase();
        // For example, "sm-g973f" becomes "SM-G973F" and matches.
        return m.startsWith("SM-G970") || m.startsWith("SM-G973") || m.startsWith("SM-G975") || m.startsWith("SM-G977");
    }
}
