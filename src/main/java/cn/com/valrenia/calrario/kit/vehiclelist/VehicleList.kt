/*
 * Wraps a server vehicle profile as a list entry and lets the entry cross screens as a Parcel that
 * holds the profile's Gson JSON. The manager client loads the list as a Completable, then exposes
 * the list and the chosen vehicle as properties. chooseVehicle picks an entry by id, and the
 * router service hands out the client along with an optional one-call loader.
 */
package cn.com.valrenia.calrario.kit.vehiclelist

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson
import io.reactivex.Completable

/** The list's profile type, under the name the list's own callers import. */
typealias VehicleProfile = cn.com.valrenia.calrario.kit.vehiclelist.api.VehicleProfile

/** An entry of the user's vehicle list; passed between screens as its profile's JSON. */
class VehicleListItem(val vehicleProfile: VehicleProfile) : Parcelable {
    fun profile(): VehicleProfile = vehicleProfile

    val vin: String? get() = vehicleProfile.vin

    val plateNumber: String? get() = vehicleProfile.plateNumber

    /**
     * The whole profile goes out as one JSON string keyed by its SerializedName names;
     * createFromParcel must read back exactly that one string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(vehicleProfile))

    /**
     * Returns 0 because the Parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleListItem> {
            // Parses the JSON that writeToParcel wrote back into a VehicleProfile, so every
            // profile field survives the trip.
            override fun createFromParcel(source: Parcel) =
                VehicleListItem(Gson().fromJson(source.readString(), VehicleProfile::class.java))

            override fun newArray(size: Int) = arrayOfNulls<VehicleListItem>(size)
        }
    }

    val modelType: String? get() = vehicleProfile.model

    /**
     * A profile parsed without vehicle_id keeps its empty default, so id is "" and isVehicle is
     * false.
     */
    val id: String? get() = vehicleProfile.vehicleId

    /** An entry with a vehicle behind it (an id), not only an order. */
    val isVehicle: Boolean get() = vehicleProfile.vehicleId.isNotEmpty()
}

/** Loads the vehicle list in one call (the battery-rental introduce page's form). */
interface SynVehicleListManagerClient {
    fun loadVehicleList(): io.reactivex.Observable<List<VehicleListItem>>
}

/** The user's vehicles and the one chosen. */
interface VehicleListManagerClient {
    /** Loads the list from the server; force reloads a list already loaded. */
    fun queryVehicleList(force: Boolean): Completable

    val vehicleList: List<VehicleListItem>

    val chosenVehicle: VehicleListItem?

    /** Chooses the vehicle of that id; completes with an error when the list has none. */
    fun chooseVehicle(vehicleId: String): Completable
}

/** The vehicle list service that the router hands out under "/icar/vehicle_list_services". */
interface VehicleListServices : IProvider {
    val vehicleListManagerClient: VehicleListManagerClient

    /** The one-call loader, where the service has one. */
    val synVehicleListManagerClient: SynVehicleListManagerClient?
        get() = null
}
