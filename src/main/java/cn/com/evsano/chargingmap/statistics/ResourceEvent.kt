/*
 * Encodes a boolean as the string flag "1" for true and "0" for false.
 */
package cn.com.evsano.chargingmap.statistics

fun booleanToFlag(bool: Boolean): String = if (bool) {
    "1"
} else {
    "0"
}
