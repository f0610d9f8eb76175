/*
 * Getters only; nothing in this class sets its fields. ReportMainActivity binds a GroupInfo to the
 * contact card only when it is not null.
 */
package com.nio.so.report.data;

/** Who the contact card reaches: the user's service agent, or else the service centre (SCR). */
public class GroupInfo {
    private ServiceAgent serviceAgent;
    private ScrInfo scrInfo;

    public ServiceAgent getServiceAgent() {
        return serviceAgent;
    }

    public ScrInfo getScrInfo() {
        return scrInfo;
    }

    public static class ScrInfo {
        private String name;
        private String tips;

        public String getName() {
            return name;
        }

        public String getTips() {
            return tips;
        }
    }
}
