/*
 * Gson models of the battery-rental screens, mapped from snake_case JSON keys by @SerializedName.
 * The station types are Serializable, so a whole PickupStationItemBean can travel in a Parcel as
 * one serialized object; the rest are plain holders.
 */
package com.nio.app.br.bean

import android.os.Parcel
import android.os.Parcelable
import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A vehicle of the battery-rental home's picker. */
data class VehicleListItemBean(
    @SerializedName("vehicle_id") val vId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("plate_number") val plateNumber: String? = null,
    @SerializedName("is_owner") val isOwner: Boolean = false
)

/** What the introduce model publishes: the vehicle list and the chosen vehicle's id. */
class BrIntroducePageBean {
    var vehicles: ArrayList<VehicleListItem>? = null
    var currentVehiclesId: String? = null
}

/** One key of the key-value config asked for, in its module. */
data class BrValueConfigRequestBean(
    @SerializedName("module") val module: String,
    @SerializedName("key") val key: String
)

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson keeps null for
 * a coordinate missing from the JSON.
 */
data class StationLocation(
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("lat") val lat: Double? = null
) : Serializable

/** One pickup time of a range, start and end in seconds. */
data class StationRangeTimeItemBean(
    @SerializedName("start") val start: Long = 0,
    @SerializedName("end") val end: Long = 0
) : Serializable

/** A pickup range (one tab of the station time page) and its times. */
data class StationRangeTimeBean(
    @SerializedName("range_title") val rangeTitle: String? = null,
    @SerializedName("times") val times: ArrayList<StationRangeTimeItemBean>? = null
) : Serializable

/** A battery station of the pickup or return list; parcelled as its serialized form. */
data class PickupStationItemBean(
    @SerializedName("resource_id") val resourceId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("city_code") val cityCode: Int = 0,
    @SerializedName("location") val location: StationLocation? = null,
    @SerializedName("pickup_range_list") val pickupRangeList: ArrayList<StationRangeTimeBean>? = null
) : Parcelable, Serializable {

    /**
     * The whole object, with its range lists and location, is written as one Serializable, so
     * every type it holds must stay Serializable or writing the parcel fails.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the class exposes the static CREATOR field that Parcelable needs; reading
     * casts the deserialized object back.
     */
    companion object CREATOR : Parcelable.Creator<PickupStationItemBean> {
        override fun createFromParcel(source: Parcel): PickupStationItemBean = source.readSerializable() as PickupStationItemBean
        override fun newArray(size: Int): Array<PickupStationItemBean?> = arrayOfNulls(size)
    }
}

/** One page of stations; [reset] says whether it starts the list anew. */
data class PickupStationsBean(
    @SerializedName("list") val list: List<PickupStationItemBean> = emptyList(),
    @SerializedName("total_count") val totalCount: Int = 0,
    @SerializedName("has_more") val hasMore: Boolean = false,
    @SerializedName("last_id") val lastId: String? = null
) {
    /**
     * Gson skips transient fields, so reset is never read from the reply and stays false until the
     * caller sets it. Because it sits outside the constructor, equals and copy also ignore it.
     */
    @Transient
    var reset: Boolean = false
}
