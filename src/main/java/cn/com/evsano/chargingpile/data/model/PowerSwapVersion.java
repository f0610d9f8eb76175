/*
 * Turns the order's int swap_version into a fixed set of values, so callers switch on an enum
 * instead of raw numbers.
 */
package cn.com.evsano.chargingpile.data.model;

/** The generation of a swap station, as the order names it (1, 2; anything else unknown). */
public enum PowerSwapVersion {
    VersionUnKnow,
    Version1,
    Version2;

    /**
     * Only 1 and 2 are known; 0, a negative number or 3 all give VersionUnKnow, and the method
     * never returns null.
     */
    public static PowerSwapVersion of(int version) {
        if (version == 1) {
            return Version1;
        }
        if (version == 2) {
            return Version2;
        }
        return VersionUnKnow;
    }
}
