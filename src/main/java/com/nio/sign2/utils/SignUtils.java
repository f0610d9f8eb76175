/*
 * Static rules that read SignDataManager's session: limited-number parsing, which styles can be
 * picked without content, and the per-tab code map for an edit.
 */
package com.nio.sign2.utils;

import com.nio.sign2.domain.bean.CenterStackStyleConfig;
import com.nio.sign2.domain.bean.SignatureStyleCode;

import java.util.HashMap;
import java.util.Map;

/**
 * Rules of the signature plans.
 */
public class SignUtils {

    /** A limited-number value: a number above zero means the badge is numbered (limited). */
    public static boolean isLimited(String limitValue) {
        try {
            // Surrounding spaces are trimmed, so " 3 " is limited while "0" and "-1" are not.
            return Integer.parseInt(limitValue.trim()) > 0;
        } catch (RuntimeException e) {
            // Null or non-numeric text counts as not limited, because trim on null and parseInt
            // both throw RuntimeExceptions.
            return false;
        }
    }

    /** A default style is picked as it is; the maker's text and handwriting need their content. */
    public static boolean isSelectableStyle(int styleCode) {
        // Only the two default codes pass; the handwriting and maker's-text codes return false.
        return styleCode == SignatureStyleCode.CENTER_CONTROL_DEFAULT.getValue()
                || styleCode == SignatureStyleCode.B_COLUUMN_DEFAULT.getValue();
    }

    /** Each tab's style code in the confirmed plan, to open an edit on the chosen pages. */
    public static Map<String, String> buildPlanData() {
        Map<String, String> plan = new HashMap<>();
        Map<String, CenterStackStyleConfig> configs = SignDataManager.getInstance().getStyleConfigs();
        // Each tab's key is looked up in styleConfigs, and a tab whose key has no config is
        // skipped, so an empty styleConfigs gives an empty plan.
        for (Map.Entry<String, String> tab : SignDataManager.getInstance().getTabConfigMap().entrySet()) {
            CenterStackStyleConfig config = configs.get(tab.getValue());
            if (config != null) {
                plan.put(tab.getKey(), String.valueOf(config.getStyleCodeValue()));
            }
        }
        return plan;
    }
}
