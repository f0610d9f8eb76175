/*
 * Gson model holding the captcha type, read from the JSON field captcha_type.
 */
package cn.com.evsano.account.login.common.model.bean;

import com.google.gson.annotations.SerializedName;

public class CaptchaData {

    @SerializedName("captcha_type")
    public String captchaType;
}
