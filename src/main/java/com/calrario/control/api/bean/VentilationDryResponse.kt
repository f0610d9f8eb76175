/*
 * Reply to a dehumidify command; Gson fills additionalInfo from additional_info with the HVAC poll
 * status, which is null when absent.
 */
package com.calrario.control.api.bean

import com.google.gson.annotations.SerializedName

/**
 * 除湿控制命令回复，附加信息为hvac状态
 */
class VentilationDryResponse : BaseVehicleCommandResponse() {

    @SerializedName("additional_info")
    private var additionalInfo:HvacPollStatus? = null

    fun getAdditionalInfo():HvacPollStatus? = additionalInfo

}
