package com.calrario.control.nbs

import com.google.gson.annotations.SerializedName

enum class NBSStatus(
    val statusName: String,
    val description: String,
    val isAborted: Boolean) {

    /**
     * Gson maps the JSON value "abort" to this constant.
     */
    @SerializedName("abort")
    ABORT(
        statusName = "已退出NBS状态",
        description = "ABORT: The NBS function can be aborted by the operation of the user such as opening the door.",
        isAborted = false
    );
}
