/*
 * A process-wide single instance holding one callback: setCallback replaces any earlier one, null
 * clears it, and getCallback returns null until one is set.
 */
package cn.com.evsano.account.login.action.dcd;

/**
 * Binding the car community app ("dcd") to the account: who is told when a binding succeeds.
 */
public class TTLoginHelper {

    /** Told when the binding went through. */
    public interface Callback {
        void onSuccess();
    }

    private static final TTLoginHelper INSTANCE = new TTLoginHelper();
    private Callback callback;

    public static TTLoginHelper getInstance() {
        return INSTANCE;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
