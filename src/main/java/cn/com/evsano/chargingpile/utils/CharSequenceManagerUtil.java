package cn.com.evsano.chargingpile.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/** Styled texts of the charging screens. */
public final class CharSequenceManagerUtil {
    private CharSequenceManagerUtil() {
    }

    /**
     * The connector status line: the description with the count of connectors soon free drawn in
     * bold teal wherever it appears first.
     */
    public static CharSequence getChargingApplicationSpan(String desc, String number) {
        if (desc == null) {
            return "";
        }
        SpannableString span = new SpannableString(desc);
        int start = TextUtils.isEmpty(number) ? -1 : desc.indexOf(number);
        if (start >= 0) {
            int end = start + number.length();
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#00BEBE")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
