package cn.com.valrenia.mer.data.bean

import androidx.annotation.Keep

/**
 * The mall server's reply envelope: a result code, a message and the payload.
 */
@Keep
class BaseResponse<T>(
    var resultCode: String? = null,
    var message: String? = null,
    var resultData: T
)
