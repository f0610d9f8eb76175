/*
 * Zero-pads numbers to two digits for showing a picked time.
 */
package cn.com.evsano.okpower.utils;

/**
 * Formatting of the picked service time.
 */
public class SelectedTimeUtils {

    /** Two digits: 7 gives "07", 12 gives "12". */
    public static String padZero(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
