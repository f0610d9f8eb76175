package com.nio.vom.feature.bill.battery.advanced

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import com.nio.vomuicore.utils.StrUtil

/**
 * 期数输入过滤器
 */
internal class PeriodsFilter(
    val periods: String
) : InputFilter {

    /**
     * Parsed on the first filter call; periods must be numeric or that call throws.
     */
    private val periodsInt: Int by lazy { periods.toInt() }

    // 两位数, 允许首位补 0
    private val regex: Regex by lazy { PeriodsRegexInitializer() }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Note. 首位不能输入 0
        if (StrUtil.isEmpty(dest) && TextUtils.equals("0", source)) {
            return ""
        }

        // 仅可以输入两位数
        if (source != null && !regex.matches(source)) {
            return ""
        }

        // Value after source replaces the edited range of dest: with periods "12", "1" plus "3"
        // gives 13 and is rejected, while "1" plus "2" passes.
        val newValue = dest?.toString().orEmpty()
            .replaceRange(dstart, dend, source?.subSequence(start, end) ?: "")
        val position = if (StrUtil.isNotEmpty(newValue)) newValue.toInt() else 0
        if (position > periodsInt) {
            return ""
        }

        return source ?: ""
    }
}
