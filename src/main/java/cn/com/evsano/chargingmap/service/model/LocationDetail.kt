/*
 * Gson fills this from the location_detail reply of ChargingMapRepository; every field is nullable
 * except the area state.
 */
package cn.com.evsano.chargingmap.service.model

import com.google.gson.annotations.SerializedName

/**
 * What the back end knows of a picked place: the city and area it recommends, whether stations
 * can be added there (area state: -1 outside the served areas, 1 an area that must be named,
 * 0 accepted) and the address around it.
 */
class LocationDetail {
    @SerializedName("recommend_city_code")
    var recommendCityCode: String? = null

    @SerializedName("recommend_area_code")
    var recommendAreaCode: String? = null

    /**
     * The initializer runs because the class has a no-arg constructor, so a reply without
     * area_state keeps -1.
     */
    @SerializedName("area_state")
    private var state: Int = -1

    @SerializedName("address_component")
    var addressComponent: AddressComponent? = null

    fun getAreaState(): Int = state

    class AddressComponent {
        var address_desc: String? = null
    }
}
