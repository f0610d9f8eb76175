/*
 * Maps the back end's JSON reply through Gson field names. Every field may be null, and isSuccess
 * compares resultCode case-sensitively.
 */
package retrofit.nio.rx2

import com.google.gson.annotations.SerializedName

/**
 * A server reply: its result code, message and payload. Only the code "success" succeeds.
 */
open class Model<T>(
    @SerializedName("result_code") val resultCode: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: T? = null
) {
    val isSuccess: Boolean
        get() = "success" == resultCode
}
