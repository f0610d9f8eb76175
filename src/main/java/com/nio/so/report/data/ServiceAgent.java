/*
 * A service agent's contact details, reached through GroupInfo.getServiceAgent. Getters only;
 * nothing in this class sets the fields.
 */
package com.nio.so.report.data;

public class ServiceAgent {
    private String imId;
    private String name;
    private String imgUrl;
    private String tips;
    private String phone;
    private boolean nioAuthorized;

    public String getImId() {
        return imId;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTips() {
        return tips;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isNioAuthorized() {
        return nioAuthorized;
    }
}
