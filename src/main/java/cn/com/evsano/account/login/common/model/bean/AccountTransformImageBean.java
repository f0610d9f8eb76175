/*
 * Gson model holding a single image URL, read from the JSON field url.
 */
package cn.com.evsano.account.login.common.model.bean;

import com.google.gson.annotations.SerializedName;

public class AccountTransformImageBean {
    @SerializedName("url")
    private String mUrl;

    public String getUrl() {
        return this.mUrl;
    }
}
