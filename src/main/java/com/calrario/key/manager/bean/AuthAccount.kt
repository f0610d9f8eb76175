/*
 * Gson models of the authorized-accounts reply; an absent field keeps its empty default rather
 * than becoming null.
 */
package com.calrario.key.manager.bean

import com.google.gson.annotations.SerializedName

/** An account authorized on a vehicle and the keys bound to it. */
data class AuthAccount(
    @SerializedName("account_id") val accountId: String = "",
    @SerializedName("keys") val keys: List<String> = emptyList()
)

data class AuthAccountList(@SerializedName("accounts") val accounts: List<AuthAccount> = emptyList())
