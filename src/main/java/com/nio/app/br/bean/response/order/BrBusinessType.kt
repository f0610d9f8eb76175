/*
 * Maps the JSON codes "0", "1" and "2" to yearly, monthly and daily rental kinds for Gson.
 */
package com.nio.app.br.bean.response.order

import com.google.gson.annotations.SerializedName

enum class BrBusinessType {
    @SerializedName("0") YEARLY,    // 年租
    @SerializedName("1") MONTHLY,   // 月租
    @SerializedName("2") DAILY,     // 日租

    UNKNOWN
}
