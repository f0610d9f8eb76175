/*
 * Parsed from the JSON keys number, protocolName and protocolUrl. setNumber is the only setter, so
 * after parsing only the number can be replaced; the agreement name and url stay as the server
 * sent them.
 */
package cn.com.evsano.account.login.common.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * What the carrier reports for one-tap login: the masked number and the carrier's agreement.
 */
public class LoginQuickBindBean {
    @SerializedName("number")
    private String number;
    @SerializedName("protocolName")
    private String protocolName;
    @SerializedName("protocolUrl")
    private String protocolUrl;

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }
}
