/*
 * Parsed from version, url and content. version is the number that agreePrivacyPolicy, quickLogin
 * and register send to the server, and it stays 0 when the reply lacks it.
 */
package cn.com.evsano.account.login.common.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The current privacy policy and user agreement: their version, text and address.
 */
public class LoginPrivacyPolicyBean {
    @SerializedName("version")
    private int version;
    @SerializedName("url")
    private String url;
    @SerializedName("content")
    private String content;

    public int getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
