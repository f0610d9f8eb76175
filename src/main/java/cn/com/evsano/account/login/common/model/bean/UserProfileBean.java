/*
 * Uses the same two keys as UpdateProfileBean, nickname and head_image_url, held in public fields
 * with no logic.
 */
package cn.com.evsano.account.login.common.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A third-party account's profile as its app hands it over: nickname and avatar.
 */
public class UserProfileBean {
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("head_image_url")
    public String headImageUrl;
}
