package cn.com.evsano.account.login.common.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The current privacy policy and user agreement: their version and where to read them.
 */
public class LoginPrivacyPolicyBean {
    @SerializedName("version")
    private int version;
    @SerializedName("url")
    private String url;

    public int getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
