/*
 * Public fields filled by Gson from nickname and head_image_url. Either one stays null when the
 * reply lacks it.
 */
package cn.com.evsano.account.login.common.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The profile as the server holds it after a change.
 */
public class UpdateProfileBean {
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("head_image_url")
    public String headImageUrl;
}
