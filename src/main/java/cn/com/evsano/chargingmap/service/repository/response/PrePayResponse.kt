/*
 * Gson fills this immutable data class from a prepayment response, binding each snake_case JSON
 * key to its camelCase property through @SerializedName.
 */
package cn.com.evsano.chargingmap.service.repository.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null; amount is a
 * whole-number Int.
 */
data class PrePayResponse(@SerializedName("pay_no")
                          val payNo: String?,
                          @SerializedName("subject")

                          val subject: String?,
                          @SerializedName("body")

                          val body: String?,
                          @SerializedName("amount")

                          val amount: Int?,
                          @SerializedName("merchant_no")

                          val merchantNo: String?,
                          @SerializedName("sign_status")

                          val signStatus: String?,
                          @SerializedName("sign_scene")

                          val signScene: String?)
