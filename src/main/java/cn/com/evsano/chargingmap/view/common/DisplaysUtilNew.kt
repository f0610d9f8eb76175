/*
 * Screen-size helpers: real display metrics are read once from an Activity and cached in metrics.
 * dp values are converted with the system density into pixels, or into a fraction of the cached
 * screen height.
 */
package cn.com.evsano.chargingmap.view.common

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

object DisplaysUtilNew {
    lateinit var metrics: DisplayMetrics

    private fun getMetrics(context: Context): DisplayMetrics {
        // The first caller must pass an Activity, since the cast throws otherwise; later callers
        // reuse the cached size, even after rotation.
        if (!::metrics.isInitialized) {
            val activity = context as Activity
            metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        }

        return metrics
    }

    /**
     * dp转换成屏幕高度的比例
     * @param dp
     * @param context
     * @return 转换后的比例
     */
    fun dpToScreenRatio(dp: Float, context: Context): Float {
        // Example: 100 dp at density 3 is 300 px, which on a 2400 px tall screen returns 0.125.
        return dpToPx(dp).toFloat() / getScreenHeight(context)
    }

    /**
     * dp转换成px
     * @param dp
     * @return 转换后像素点个数
     */
    fun dpToPx(dp: Float): Int {
        val `val` = Resources.getSystem()
        // Adds 0.5 before truncating, to round: density 3 and 10.2 dp give 30.6 + 0.5, returned as
        // 31.
        return (`val`.displayMetrics.density * dp + 0.5f).toInt()
    }

    fun getScreenWidth(context: Context): Int {
        return getMetrics(context).widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        return getMetrics(context).heightPixels
    }
}
