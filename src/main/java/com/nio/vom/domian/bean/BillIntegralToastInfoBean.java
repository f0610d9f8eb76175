/*
 * Carries the title, body and machine number of one toast as plain strings; setters store values
 * as given, so unset fields read back as null.
 */
package com.nio.vom.domian.bean;

public class BillIntegralToastInfoBean {
    private String body;
    private String machineNumber;
    private String title;

    public String getBody() {
        return this.body;
    }

    public String getMachineNumber() {
        return this.machineNumber;
    }

    public String getTitle() {
        return this.title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setMachineNumber(String machineNumber) {
        this.machineNumber = machineNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
