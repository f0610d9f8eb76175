// Stand-in for China Telecom's number-auth SDK (a carrier service, not served): request timeouts.
package cn.com.chinatelecom.account.api;

public class CtSetting {
    private final int connTimeout;
    private final int readTimeout;
    private final int totalTimeout;

    public CtSetting(int connTimeout, int readTimeout, int totalTimeout) {
        this.connTimeout = connTimeout;
        this.readTimeout = readTimeout;
        this.totalTimeout = totalTimeout;
    }

    public int getTotalTimeout() {
        return totalTimeout;
    }
}
