/*
 * Wraps a nullable vehicle summary and an optional order as a network result, and turns them into
 * display flags, texts and codes through computed properties that read detail again on every
 * access, so nothing is cached. Many flags build on each other: isUnavailable combines
 * isRepairNeeded, isUpdating and isOnline, while isChargeRequired and isBatteryLow both drop out
 * during repair, update or offline states. When CalrarioManager.isDebugEnabled is true, switches
 * kept in default shared preferences can force the repair, SVT and FOTA-preparing flags, and a
 * mock setting can replace the FOTA status. Companion helpers format elapsed seconds as relative
 * labels capped at 30 days.
 */
package com.calrario.vehiclestatus

import androidx.preference.PreferenceManager
import com.calrario.CalrarioManager
import com.calrario.CalrarioSettings
import com.calrario.R
import com.calrario.apiServices.vehicleservice.VehicleStateRetrofitApi
import com.calrario.common.CommonNetResult
import com.calrario.common.SharedPreferencesDelegate
import com.calrario.common.formatNumber
import com.calrario.vehiclestatus.bean.FOTAStatus
import com.calrario.vehiclestatus.bean.VehicleSummarizedStatus
import com.braranex.config.ConfigModule
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.TimeZone
import kotlin.math.min

/**
 * Equality and hashing use only detail and order, so two results with different error values but
 * the same data compare equal.
 */
class VehicleBasicStatus(
    val detail: VehicleSummarizedStatus?,
    val order: VehicleStateRetrofitApi.Order? = null,
) : CommonNetResult() {

    /**
     * 车辆状态码：不可用时为 1；否则空调运行中为 0，有座舱数据为 2，其余为 1。
     */
    val statusCode
        get() = when {
            // Unavailability is checked first, so an offline vehicle with active HVAC still gets 1
            // rather than 0.
            isUnavailable -> 1
            isHvacActive -> 0
            hasCabinSample -> 2
            else -> 1
        }

    /**
     * 车窗是否已关闭，true 表示关闭。
     */
    val isWindowClosed get() = (detail?.windowStatus?.isOpen ?: false).not()
    val isAcOn get() = detail?.hvacStatus?.acStatus == 1
    val isDoorLocked get() = detail?.doorStatus?.isLocked ?: false
    val isDoorOpen get() = detail?.doorStatus?.isOpen ?: false
    val soc get() = detail?.socStatus
    val tyre get() = detail?.tyreStatus
    val detailText get() = detail?.description ?: ""
    val maintainCode get() = detail?.maintainStatus?.maintainCode ?: 0
    val fotaStatus: FOTAStatus?
        get() = run {
            // 调试模式下可用本地设置模拟 FOTA 状态
            if (!CalrarioManager.isDebugEnabled) {
                return@run detail?.fotaStatus
            }

            // -1 and any value outside 0..6 fall back to the server's status, so only 0 to 6
            // substitute a fixed mock status.
            when (CalrarioSettings.mockFotaStatus.toInt()) {
                -1 -> detail?.fotaStatus
                0 -> FOTAStatus.of(FOTAStatus.Status.SUCCESS)
                1 -> FOTAStatus.of(FOTAStatus.Status.FAILURE)
                2 -> FOTAStatus.of(FOTAStatus.Status.RECOVERY)
                3 -> FOTAStatus.of(FOTAStatus.Status.TO_UPDATE)
                4 -> FOTAStatus.of(FOTAStatus.Status.UPDATING)
                5 -> FOTAStatus.of(FOTAStatus.Status.CANCEL)
                6 -> FOTAStatus.of(FOTAStatus.Status.TO_DOWNLOAD)
                else -> detail?.fotaStatus
            }
        }

    /**
     * Branch order sets priority: repair, then pending update, then updating, then offline, and
     * only an online vehicle shows its drive mode; for example, drive mode 2 gives parked, while 0
     * or a missing mode gives abnormal.
     */
    val statusTextRes
        get() = when {
            isRepairNeeded -> R.string.vehicle_state_sw_repair
            isSwToUpdate -> R.string.vehicle_state_sw_to_update
            isUpdating -> R.string.vehicle_state_sw_update
            !isOnline -> R.string.vehicle_state_offline
            else -> when (detail?.exteriorStatus?.driveMode) {
                1 -> R.string.vehicle_state_driveing
                2 -> R.string.vehicle_state_parked
                3 -> R.string.vehicle_state_drive_present
                else -> R.string.vehicle_state_abnormal
            }
        }

    /**
     * 车辆位置, 纬度，经度
     */
    val position: Pair<Double, Double>?
        get() {
            // Null is returned only when the position block is absent; a present block with a
            // missing coordinate yields 0.0 for that coordinate.
            if (detail?.positionStatus == null) {
                return null
            }
            return Pair(detail.positionStatus?.latitude ?: 0.0, detail.positionStatus?.longitude ?: 0.0)
        }
    val temperatureText: String
        get() {
            val temp = detail?.hvacStatus ?: return "--"
            val temper = temp.outsideTemperature
            // The range is inclusive, so 99.0 is shown but 120.0 becomes "--"; a missing HVAC
            // block also gives "--".
            return if (temper !in -99.0..99.0) {
                "--"
            } else {
                temper.formatNumber() + '\u00B0'
            }
        }
    /**
     * A missing value becomes 0.0F, which callers cannot tell apart from a real reading of zero.
     */
    val temperature
        get() = detail?.hvacStatus?.insideTemperature?.toFloat() ?: 0.0F
    val cabinTimestamp
        get() = detail?.hvacStatus?.cabinEnvironment?.sampleTime
    val cabinTemperature
        get() = detail?.hvacStatus?.cabinEnvironment?.temperature?.toFloat() ?: 0.0F
    val doorWindowWarnings: List<String>
        get() {
            // Only the shared EMPTY instance short-circuits; other instances with a null detail
            // still end up with an empty list through the null-safe lets.
            if (this === EMPTY) {
                return emptyList()
            }

            // Warnings come in fixed order: four doors from front-left to rear-right, then left
            // window, right window and sunroof.
            val warnings: MutableList<String> = mutableListOf()

            detail?.doorStatus?.let {
                it.frontLeftWarning?.run { warnings.add(this) }
                it.frontRightWarning?.run { warnings.add(this) }
                it.rearLeftWarning?.run { warnings.add(this) }
                it.rearRightWarning?.run { warnings.add(this) }
            }

            detail?.windowStatus?.let {
                it.leftWarning?.run { warnings.add(this) }
                it.rightWarning?.run { warnings.add(this) }
                it.sunroofWarning?.run { warnings.add(this) }
            }

            return warnings
        }

    /**
     * 车门、车窗、保养、特殊状态中最新的采样时间，均无效时为 null
     */
    val latestSampleTime: Long?
        get() = detail?.run {
            // Missing times count as 0, so for example door 100 with the rest missing gives 100,
            // while all missing gives 0, which takeIf turns into null.
            Collections.max(
                listOf(
                    doorStatus?.sampleTime ?: 0L,
                    windowStatus?.sampleTime ?: 0L,
                    maintainStatus?.sampleTime ?: 0L,
                    specialStatus?.sampleTime ?: 0L,
                )
            ).takeIf { it > 0L }
        }

    /**
     * Updating always suppresses repair; with debug on and the force switch set, repair is
     * reported whenever no update is running.
     */
    val isRepairNeeded
        get() = if (CalrarioManager.isDebugEnabled && isForceEnableRepair) {
            //调试模式 -> 强制维修开关 -> 打开
            !isUpdating && isForceEnableRepair
        } else {
            !isUpdating && (detail?.specialStatus?.repaired == 1 || detail?.exteriorStatus?.needsRepair == true)
        }

    /**
     * The forced SVT path ignores repair, update and online state; otherwise the low-battery check
     * is the inverse of isBatteryLow's, so the two flags are never both true outside that debug
     * path.
     */
    val isChargeRequired
        get() = if (CalrarioManager.isDebugEnabled && isForceEnableSvt) {
            //调试模式 -> 强制 SVT 开关 -> 打开
            isForceEnableSvt
        } else {
            !isRepairNeeded && !isUpdating && isOnline &&
                    (detail?.socStatus?.isLow != true && detail?.specialStatus?.svt == 1)
        }

    /**
     * Raw SVT flag, without the repair, update, online and battery gating applied in
     * isChargeRequired.
     */
    val isSpecialMode get() = detail?.specialStatus?.svt == 1

    /**
     * 软件升级中标志
     */
    val isUpdating get() = detail?.exteriorStatus?.isUpdating ?: false

    /**
     * 软件升级准备中标志
     */
    val isFotaBlocked
        get() = !isSwToUpdate && !isUpdating && fotaStatus?.isPreparing ?: false


    val isBatteryLow
        get() = !isRepairNeeded && !isUpdating && isOnline &&
                (detail?.socStatus?.isLow == true)

    /**
     * The debug switch forces true; otherwise only upgradePreparing equal to 1 counts.
     */
    val isSwToUpdate
        get() = if (CalrarioManager.isDebugEnabled && isMockFOTAPreparing) {
            //调试模式 -> 模拟 FOTA 准备开关 -> 打开
            true
        } else {
            detail?.specialStatus?.upgradePreparing == 1
        }

    /**
     * 软件升级成功
     */
    val isFotaFinished get() = isUpdating && fotaStatus?.isFinished ?: false

    val isHvacActive get() = detail?.hvacStatus?.isActive ?: false

    /**
     * 请求无错误，且详情被标记为缓存数据
     */
    val isCachedOnly get() = error == null && detail?.isCached ?: false

    val isOnline get() = detail?.connectionStatus?.isOnline ?: false

    /**
     * Sample times are epoch seconds: a time later than the device clock shows as an absolute
     * yy-MM-dd date, anything else as a relative label.
     */
    val lastSeenText
        get() = detail?.connectionStatus.run {
            val timestamp = this?.sampleTime ?: 0L
            if (timestamp > System.currentTimeMillis() / 1000) {
                SimpleDateFormat("yy-MM-dd").run {
                    timeZone = TimeZone.getDefault()
                    // Seconds are multiplied by 1000 because the formatter expects milliseconds.
                    format(timestamp * 1000)
                }
            } else {
                // A missing sample time gives a difference equal to the current epoch seconds,
                // which formatRelativeTime caps to the 30-day label.
                formatRelativeTime(
                    System.currentTimeMillis() / 1000 - (detail?.connectionStatus?.sampleTime?.toInt() ?: 0)
                )
            }
        }

    /**
     * Null when no update time exists; an update time in the future gives a negative difference
     * and so the 30-day label.
     */
    val lastUpdateText
        get() = detail?.exteriorStatus?.updateTime?.run { formatRelativeTime(System.currentTimeMillis() / 1000 - this) }

    val isLocked
        get() = detail?.exteriorStatus?.isLocked ?: false

    /**
     * 是否可控制：配置不限制控制，或车辆在线且 [isLocked] 为 true
     */
    val canControl: Boolean
        get() = CalrarioManager.config
            .getBoolean(com.braranex.config.ConfigModule.CAR, "control_global_no_limit", true)
            || isOnline && isLocked

    /**
     * 是否可显示车端状态：在线、无需维修、未升级，且驾驶模式在配置允许的范围内
     */
    val canShowState: Boolean
        get() {
            // A missing drive mode becomes 0, so the state shows only if the config lists 0 as
            // supported.
            val driveMode = detail?.exteriorStatus?.driveMode ?: 0
            return isOnline && !isRepairNeeded
                    && !isUpdating && driveMode in CalrarioManager.config.supportedDriveModes
        }

    /**
     * 表示是否有座舱采样数据
     */
    val hasCabinSample get() = detail?.hvacStatus?.cabinEnvironment?.sampleData?.run { isNotEmpty() } ?: false

    /**
     * Shared gate for statusCode; true whenever the vehicle needs repair, is updating or is
     * offline.
     */
    val isUnavailable get() = isRepairNeeded || isUpdating || !isOnline

    override fun equals(other: Any?): Boolean {
        return other is VehicleBasicStatus && detail == other.detail && order == other.order
    }

    override fun hashCode(): Int {
        // A null detail hashes to 0, and the 31 multiplier mixes in order, matching the two fields
        // compared in equals.
        var result = detail.hashCode()
        result = 31 * result + (order?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VehicleBasicStatus(detail=$detail, order=$order)"
    }

    companion object {

        /**
         * Shared sentinel for a result without data; doorWindowWarnings tests for it by identity.
         */
        val EMPTY = VehicleBasicStatus(null, null)

        /**
         * The debug switches read the default SharedPreferences through CalrarioManager.context when
         * the companion is first used, so that context must be ready beforehand.
         */
        private var isForceEnableSvt: Boolean by SharedPreferencesDelegate(
            PreferenceManager.getDefaultSharedPreferences(CalrarioManager.context),
            CalrarioManager.context.getString(R.string.debug_is_enable_svt),
            false,
        )

        /**
         * Read only through isDebugOrcEnabled, which ignores it unless debug is enabled.
         */
        private var isDebugORC: Boolean by SharedPreferencesDelegate(
            PreferenceManager.getDefaultSharedPreferences(CalrarioManager.context),
            CalrarioManager.context.getString(R.string.debug_orc),
            false,
        )

        private var isForceEnableRepair: Boolean by SharedPreferencesDelegate(
            PreferenceManager.getDefaultSharedPreferences(CalrarioManager.context),
            CalrarioManager.context.getString(R.string.debug_is_enable_repair),
            false,
        )

        private var isMockFOTAPreparing: Boolean by SharedPreferencesDelegate(
            PreferenceManager.getDefaultSharedPreferences(CalrarioManager.context),
            CalrarioManager.context.getString(R.string.debug_is_fota_preparing),
            false,
        )

        /**
         * Callers pass elapsed seconds, the current time minus a past time: 45 gives 1分钟前, 3599
         * gives 59分钟前, 7200 gives 2小时前.
         */
        fun formatRelativeTime(epochSeconds: Long): String {
            return when {
                // Negative input, from a time ahead of the device clock, maps to the largest
                // label.
                epochSeconds < 0 -> "30天前"
                epochSeconds < 60 -> "1分钟前"
                epochSeconds < 60 * 60 -> {
                    val minutes = epochSeconds / 60
                    "" + minutes + "分钟前"
                }
                epochSeconds < 60 * 60 * 24 -> {
                    val hours = epochSeconds / 60 / 60
                    "" + hours + "小时前"
                }
                else -> {
                    // Days are capped at 30, so 100 days still reads 30天前.
                    val days = min((epochSeconds / 60 / 60 / 24), 30)
                    "" + days + "天前"
                }
            }
        }

        fun isDebugOrcEnabled(): Boolean {
            // Outside debug mode the stored ORC switch is never consulted.
            return if (CalrarioManager.isDebugEnabled) isDebugORC else false
        }
    }
}
