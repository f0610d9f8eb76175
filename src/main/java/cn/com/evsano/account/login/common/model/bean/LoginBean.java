/*
 * Parsed by Gson from access_token, account_id and mobile. Any field missing from the reply stays
 * null.
 */
package cn.com.evsano.account.login.common.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * What a login returns: the account and its access token; for a number with no account yet, only
 * the number (the server then lets it register).
 */
public class LoginBean {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("account_id")
    private String accountId;
    @SerializedName("mobile")
    private String mobile;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getMobile() {
        return mobile;
    }
}
