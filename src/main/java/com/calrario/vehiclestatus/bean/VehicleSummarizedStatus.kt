/*
 * Gson models for the vehicle service's status reply, one class per section, each field bound to
 * its JSON name. Every property has a default, so a missing section is null and a missing scalar
 * takes zero or false. The update preconditions read socStatus, exteriorStatus and
 * connectionStatus. FOTAStatus maps the update state strings onto an enum and groups them into
 * preparing and finished.
 */
package com.calrario.vehiclestatus.bean

import com.google.gson.annotations.SerializedName

/**
 * The vehicle's summarized status as the vehicle service reports it, one section a part of the
 * car. Sample times are epoch seconds.
 */
data class VehicleSummarizedStatus(
    @SerializedName("door_status") val doorStatus: DoorStatus? = null,
    @SerializedName("window_status") val windowStatus: WindowStatus? = null,
    @SerializedName("hvac_status") val hvacStatus: HvacStatus? = null,
    @SerializedName("soc_status") val socStatus: SocStatus? = null,
    @SerializedName("tyre_status") val tyreStatus: TyreStatus? = null,
    @SerializedName("maintain_status") val maintainStatus: MaintainStatus? = null,
    @SerializedName("fota_status") val fotaStatus: FOTAStatus? = null,
    @SerializedName("exterior_status") val exteriorStatus: ExteriorStatus? = null,
    @SerializedName("position_status") val positionStatus: PositionStatus? = null,
    @SerializedName("special_status") val specialStatus: SpecialStatus? = null,
    @SerializedName("connection_status") val connectionStatus: ConnectionStatus? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("is_cached") val isCached: Boolean = false
)

/**
 * The per-door warnings stay raw strings; a missing sample time reads as 0.
 */
data class DoorStatus(
    @SerializedName("is_locked") val isLocked: Boolean = false,
    @SerializedName("is_open") val isOpen: Boolean = false,
    @SerializedName("front_left_warning") val frontLeftWarning: String? = null,
    @SerializedName("front_right_warning") val frontRightWarning: String? = null,
    @SerializedName("rear_left_warning") val rearLeftWarning: String? = null,
    @SerializedName("rear_right_warning") val rearRightWarning: String? = null,
    @SerializedName("sample_time") val sampleTime: Long = 0
)

/**
 * A section with no values reads as closed with null warnings.
 */
data class WindowStatus(
    @SerializedName("is_open") val isOpen: Boolean = false,
    @SerializedName("left_warning") val leftWarning: String? = null,
    @SerializedName("right_warning") val rightWarning: String? = null,
    @SerializedName("sunroof_warning") val sunroofWarning: String? = null,
    @SerializedName("sample_time") val sampleTime: Long = 0
)

/**
 * acStatus is the raw integer as sent; a missing temperature reads as 0.0, which cannot be told
 * apart from a real reading of 0.0.
 */
data class HvacStatus(
    @SerializedName("ac_status") val acStatus: Int = 0,
    @SerializedName("outside_temperature") val outsideTemperature: Double = 0.0,
    @SerializedName("inside_temperature") val insideTemperature: Double = 0.0,
    @SerializedName("is_active") val isActive: Boolean = false,
    @SerializedName("cabin_environment") val cabinEnvironment: CabinEnvironment? = null
)

/**
 * sampleData is null, not empty, when the list is absent.
 */
data class CabinEnvironment(
    @SerializedName("temperature") val temperature: Double = 0.0,
    @SerializedName("sample_time") val sampleTime: Long = 0,
    @SerializedName("sample_data") val sampleData: List<Double>? = null
)

/**
 * limit is nullable, so an absent value stays distinct from 0, unlike soc, which falls back to
 * 0.0.
 */
data class SocStatus(
    @SerializedName("soc") val soc: Double = 0.0,
    @SerializedName("remaining_range") val remainingRange: Double = 0.0,
    @SerializedName("is_low") val isLow: Boolean = false,
    @SerializedName("limit") val limit: Int? = null
) {
    val socFloat: Float get() = soc.toFloat()
    // toInt truncates toward zero: a soc of 29.9 gives 29.
    val socInt: Int get() = soc.toInt()
}

/**
 * A pressure that is not reported reads as 0.0.
 */
data class TyreStatus(
    @SerializedName("front_left_pressure") val frontLeftPressure: Double = 0.0,
    @SerializedName("front_right_pressure") val frontRightPressure: Double = 0.0,
    @SerializedName("rear_left_pressure") val rearLeftPressure: Double = 0.0,
    @SerializedName("rear_right_pressure") val rearRightPressure: Double = 0.0
)

data class MaintainStatus(
    @SerializedName("maintain_code") val maintainCode: Int = 0,
    @SerializedName("sample_time") val sampleTime: Long = 0
)

/**
 * Every field is nullable, so absent values stay null; the precondition check treats a null
 * isUpdating as not updating.
 */
data class ExteriorStatus(
    @SerializedName("drive_mode") val driveMode: Int? = null,
    @SerializedName("needs_repair") val needsRepair: Boolean? = null,
    @SerializedName("is_updating") val isUpdating: Boolean? = null,
    @SerializedName("update_time") val updateTime: Long? = null,
    @SerializedName("is_locked") val isLocked: Boolean? = null
)

/**
 * Either coordinate may be null on its own.
 */
data class PositionStatus(
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null
)

/**
 * isOnline falls back to false, so a section without it counts as offline; sampleTime stays null
 * when absent.
 */
data class ConnectionStatus(
    @SerializedName("is_online") val isOnline: Boolean = false,
    @SerializedName("sample_time") val sampleTime: Long? = null
)

/** The state of a software update over the air. */
data class FOTAStatus(@SerializedName("status") val status: Status? = null) {

    enum class Status {
        @SerializedName("success") SUCCESS,
        @SerializedName("failure") FAILURE,
        @SerializedName("recovery") RECOVERY,
        /**
         * TO_UPDATE and TO_DOWNLOAD count as preparing; RECOVERY and UPDATING count as neither
         * preparing nor finished, and so does a null status.
         */
        @SerializedName("to_update") TO_UPDATE,
        @SerializedName("updating") UPDATING,
        @SerializedName("cancel") CANCEL,
        @SerializedName("to_download") TO_DOWNLOAD
    }

    /** Waiting to download or to install. */
    val isPreparing: Boolean
        get() = status == Status.TO_DOWNLOAD || status == Status.TO_UPDATE

    /** Ended, well or not. */
    val isFinished: Boolean
        get() = status == Status.SUCCESS || status == Status.FAILURE || status == Status.CANCEL

    companion object {
        @JvmStatic
        fun of(status: Status) = FOTAStatus(status)
    }
}
