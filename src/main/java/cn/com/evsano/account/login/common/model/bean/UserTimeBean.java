/*
 * Gson model holding one count, the JSON field used_times, which stays 0 when the field is absent.
 */
package cn.com.evsano.account.login.common.model.bean;

import com.google.gson.annotations.SerializedName;

public class UserTimeBean {
    @SerializedName("used_times")
    private int mUsedTimes;

    public int getUsedTimes() {
        return this.mUsedTimes;
    }
}
