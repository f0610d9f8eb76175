/*
 * Gson-mapped model of a received member status message, mapping snake_case JSON keys to account,
 * app, device and team fields.
 */
package cn.com.evsano.im.teamtravel.bean

import com.google.gson.annotations.SerializedName

data class MemberStatusReceiveBean(
@SerializedName("account_id")
val accountId: String?,
@SerializedName("app_id")
val appId: String,
@SerializedName("data")
val `data`: Data?,
@SerializedName("device_id")
val deviceId: String?,
@SerializedName("device_type")
val deviceType: Int,
@SerializedName("team_id")
val teamId: String?
)
