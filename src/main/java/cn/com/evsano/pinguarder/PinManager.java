package cn.com.evsano.pinguarder;

/**
 * The PIN service's state the network layer reads: whether a PIN (device certificate) request is
 * running, so that a second one is not started.
 */
public class PinManager {

    private static volatile boolean pinProgressing;

    public static boolean isPinProgressing() {
        return pinProgressing;
    }

    public static void setPinProgressing(boolean progressing) {
        pinProgressing = progressing;
    }
}
