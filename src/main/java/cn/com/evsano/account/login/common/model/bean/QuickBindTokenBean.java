/*
 * Filled by Gson from the key token. With no setter, only parsing sets it.
 */
package cn.com.evsano.account.login.common.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The carrier's one-tap login token.
 */
public class QuickBindTokenBean {
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
