/*
 * Formats metres. Values under 1000 show as truncated whole metres (999.9 gives "999m"), larger
 * ones as kilometres to one decimal (1500 gives "1.5km"), and null gives "-".
 */
package cn.com.evsano.chargingmap.view.common

object DistanceUtil {
    fun format(number: Number?, mUnit: String = "m", kmUnit: String = "km"): String {
        if (number != null) {
            if (number.toInt() < 1000) {
                return number.toInt().toString() + mUnit
            } else {
                return String.format("%.1f${kmUnit}", number.toFloat() / 1000)
            }
        }
        return "-"
    }
}
