/*
 * Measures the system navigation bar and detects emoji in text.
 */
package cn.com.evsano.account.utils;

import android.app.Activity;
import android.content.res.Resources;

/**
 * Small helpers of the account screens.
 */
public class AccountUtils {

    /**
     * The height of the system navigation bar, 0 when there is none.
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when the platform has no such dimen, which is why the result is
        // 0 then.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * True when the text holds an emoji (a surrogate pair or a symbol of the emoji blocks).
     */
    public static boolean containsEmoji(String text) {
        if (text == null) {
            return false;
        }
        // Walks the text by code point; charCount is 2 for a surrogate pair, so its low half is
        // never read on its own.
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            // Code points above U+FFFF count, as does the U+2600 to U+27BF range; for example,
            // U+2764 falls inside that range.
            if (Character.isSupplementaryCodePoint(cp) || (cp >= 0x2600 && cp <= 0x27BF)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }
}
