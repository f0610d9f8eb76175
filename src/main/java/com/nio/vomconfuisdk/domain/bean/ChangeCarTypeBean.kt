/*
 * Holds a Gson-mapped answer on whether a car type change is allowed, with alert details, an alert
 * flag and toast text; every field is nullable.
 */
package com.nio.vomconfuisdk.domain.bean

import com.google.gson.annotations.SerializedName

data class ChangeCarTypeBean(
        @SerializedName("alertInfo")
        var alertInfo: AlertInfo?,
        @SerializedName("isAllowToChange")
        var isAllowToChange: Boolean?,
        @SerializedName("showAlert")
        var showAlert: Boolean?, // 是否需要弹窗提示
        @SerializedName("toast")
        var toast: String?
)
