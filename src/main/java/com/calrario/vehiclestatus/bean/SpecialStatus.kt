/*
 * Holds one set of vehicle status flags and the time each was last sampled, filled from JSON by
 * Gson through the serialized names. Equality and hashing cover all seven constructor values, so
 * two statuses match only when both the flags and the times agree.
 */
package com.calrario.vehiclestatus.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default of zero, so Kotlin also emits a no-argument constructor. Gson can
 * use it, and a key missing from the JSON then stays zero.
 */
class SpecialStatus(
        @SerializedName("svt")
        val svt: Int = 0,
        @SerializedName("low_soc")
        val lowSoc: Int = 0,

        @SerializedName("repaired")
        val repaired: Int = 0,

        //预升级
        @SerializedName("upgrade_preparing")
        val upgradePreparing: Int = 0,

        //上一次svt触发时间
        @SerializedName("svt_sample_time")
        val svtSampleTime: Long = 0,

        @SerializedName("repair_sample_time")
        val repairSampleTime: Long = 0,

        //上次预升级
        @SerializedName("preparing_sample_time")
        val preparingSampleTime: Long = 0

) {
    /** The latest of the three sample times. */
    val sampleTime: Long
        get() = maxOf(svtSampleTime, repairSampleTime, preparingSampleTime)


    /**
     * The derived sampleTime is not compared, since it follows from the three times that are.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpecialStatus) return false

        if (svt != other.svt) return false
        if (lowSoc != other.lowSoc) return false
        if (repaired != other.repaired) return false
        if (upgradePreparing != other.upgradePreparing) return false
        if (svtSampleTime != other.svtSampleTime) return false
        if (repairSampleTime != other.repairSampleTime) return false
        if (preparingSampleTime != other.preparingSampleTime) return false

        return true
    }

    /**
     * Folds the same seven values in the same order as equals, multiplying by 31 each step, so
     * equal objects always hash equal. Long times are reduced to Int through hashCode, and
     * overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = svt
        result = 31 * result + lowSoc
        result = 31 * result + repaired
        result = 31 * result + upgradePreparing
        result = 31 * result + svtSampleTime.hashCode()
        result = 31 * result + repairSampleTime.hashCode()
        result = 31 * result + preparingSampleTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "SpecialStatus(svt=$svt, lowSoc=$lowSoc, repaired=$repaired, upgradePreparing=$upgradePreparing, svtSampleTime=$svtSampleTime, repairSampleTime=$repairSampleTime, preparingSampleTime=$preparingSampleTime)"
    }
}
