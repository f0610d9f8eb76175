/*
 * Decides on the result code alone. The presenter's fail gives every failure that does not come
 * from the service the code -100, so all of those count as worth retrying.
 */
package cn.com.evsano.okpower.presenter;

/**
 * Which failures of a one-key power estimate are worth asking again when the screen comes back.
 */
public class OkPowerSoRequestHelper {

    /** The network failed (-100) or the service was busy; other failures stand. */
    public static boolean needRecall(String resultCode) {
        return "-100".equals(resultCode) || "service_busy".equals(resultCode);
    }
}
