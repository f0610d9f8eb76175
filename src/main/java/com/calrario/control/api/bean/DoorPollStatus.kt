/*
 * Gson maps a door lock query result into this class, filling doorStatus from the door_status
 * field; it stays null when the field is absent.
 */
package com.calrario.control.api.bean

import com.google.gson.annotations.SerializedName
import com.calrario.vehiclestatus.bean.DoorStatus

/**
 * 车门锁查询车辆信息bean
 *
 * @param doorStatus 门状态
 */
data class DoorPollStatus(
    @SerializedName("door_status")
    private val doorStatus: DoorStatus?) {

    fun getDoorStatus(): DoorStatus? = doorStatus
}
