/*
 * Filled by Gson from the keys name and code. Callers only get getters, so the values cannot be
 * changed from outside.
 */
package cn.com.evsano.account.login.common.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A country or region and its calling code (without the plus).
 */
public class AreaCodeItemBean {
    @SerializedName("name")
    private String areaName;
    @SerializedName("code")
    private String countryCode;

    public String getAreaName() {
        return areaName;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
