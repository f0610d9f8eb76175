/*
 * Gson model for an invitation check: the been_invited flag and a ticket string, plus the captcha
 * type inherited from CaptchaData.
 */
package cn.com.evsano.account.login.common.model.bean;

import com.google.gson.annotations.SerializedName;

public class LoginInviterBean extends CaptchaData {
    @SerializedName("been_invited")
    private boolean hasInvited;
    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return this.mTicket;
    }

    public boolean hasInvited() {
        return this.hasInvited;
    }
}
