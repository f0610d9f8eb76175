// Stand-in for China Telecom's number-auth SDK (a carrier service over the mobile network, not
// served). There is no SIM card or carrier network here: the pre-login fails at once.
package cn.com.chinatelecom.account.api;

public class CtAuth {
    private static final CtAuth INSTANCE = new CtAuth();

    public static CtAuth getInstance() {
        return INSTANCE;
    }

    public void requestPreLogin(CtSetting setting, ResultListener listener) {
        // This stub calls the listener at once on the calling thread with a fixed failure; the SDK
        // answers only after asking the carrier network.
        listener.onResult("{\"result\":80000,\"msg\":\"no SIM card or carrier network\"}");
    }
}
