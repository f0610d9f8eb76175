/*
 * Lists a vehicle's software packages and shows a version's release note in a dialog.
 * NoteRetrofitApi declares the two vehicle endpoints, and refused turns a reply model into its
 * data or an NServiceException. The activity holds the vehicle id, a lazily built
 * RemoteFOTAViewModel keyed by that id, and a CompositeDisposable that onDestroy clears. The list
 * fragment is added once into setupContainer.
 */
package com.calrario.setup.fota

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.calrario.R
import com.calrario.apiServices.vehicleservice.PkgVersions
import com.calrario.setup.ReleaseNoteVersionMapper
import com.calrario.setup.RemoteFOTAState
import com.calrario.setup.RemoteFOTAViewModel
import com.calrario.setup.VehiclePkgVersionsListFragment
import com.calrario.widget.BaseMvRxTransBaseActivity
import cn.com.valrenia.calrario.kit.vehiclelist.api.PkgVersion
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import retrofit.nio.NNetwork
import retrofit.nio.rx2.Model
import retrofit.nio.rx2.NServiceException
import retrofit.nio.rx2.ioMain
import retrofit2.http.GET
import retrofit2.http.Query

/** The vehicle's software packages and the release notes of each version. */
interface NoteRetrofitApi {
    @GET("/app/api/icar/v1/vehicle/fota/versions")
    fun versions(@Query("vehicle_id") vehicleId: String): Observable<Model<PkgVersions>>

    @GET("/app/api/icar/v1/vehicle/fota/release_note")
    fun releaseNote(@Query("vehicle_id") vehicleId: String, @Query("version") version: String): Observable<Model<JsonObject>>
}

/** A refused reply fails with [NServiceException]. */
internal fun <T> Observable<Model<T>>.refused(): Observable<T> = map {
    // An unsuccessful flag and a missing payload both fail the stream, so later operators only
    // ever see non-null data; the whole model travels inside the exception.
    if (!it.isSuccess || it.data == null) throw NServiceException(it)
    it.data
}

/**
 * The vehicle's software versions (extra "android.intent.extra.VEHICLE_ID"), opened from the setup
 * page's machine version: a version's release note on tap, and the update waiting leads to its
 * countdown.
 */
class VehiclePkgVersionActivity : BaseMvRxTransBaseActivity() {

    /**
     * Built on first use from the default network client, so the service object is created once
     * per activity.
     */
    val api: NoteRetrofitApi by lazy { NNetwork.getDefault().create(NoteRetrofitApi::class.java) }
    lateinit var vehicleId: String
    /**
     * Lazy because it needs vehicleId, which is set only in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException from the lateinit.
     */
    val viewModel by lazy {
        MvRxViewModelProvider.get(RemoteFOTAViewModel::class.java, RemoteFOTAState::class.java,
            ActivityViewModelContext(this, vehicleId), RemoteFOTAViewModel::class.java.name)
    }
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the extra is missing, the early return skips setContentView and the list fragment.
        vehicleId = intent.getStringExtra("android.intent.extra.VEHICLE_ID") ?: run { finish(); return }
        setContentView(R.layout.activity_vehicle_pkg_version)
        // Only on a fresh start: after recreation the fragment manager restores the list, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.setupContainer, VehiclePkgVersionsListFragment()).commit()
        }
    }

    /** Shows the release note of that version. */
    fun showReleaseNote(version: PkgVersion) {
        // The success handler hides the loading bar again; failures go to errorConsumer.
        loadingViewOf(this).visibility = View.VISIBLE
        // orEmpty keeps the version query non-null; refused drops failed replies, then
        // ReleaseNoteVersionMapper, given the view model and the tapped version, turns the note
        // JSON into the item the dialog shows.
        disposables.add(api.releaseNote(vehicleId, version.version.orEmpty()).refused().map(ReleaseNoteVersionMapper(viewModel, version)).ioMain()
            .subscribe({
                loadingViewOf(this).visibility = View.GONE
                // The title is the mapped value; the message is the publish time, a blank line,
                // then the notice, or nothing when the notice is null.
                AlertDialog.Builder(this).setTitle(it.value).setMessage("${it.publishTime}\n\n${it.notice.orEmpty()}")
                    .setPositiveButton(android.R.string.ok, null).show()
            }, errorConsumer()))
    }

    /**
     * Every error reaches the handler as an NServiceException: one is passed on as is, any other
     * throwable is wrapped together with an empty Model, and a new error consumer is made for each
     * error.
     */
    fun errorConsumer() = Consumer<Throwable> {
        VehiclePkgVersionActivityErrorConsumer<Any>(this, api).accept(it as? NServiceException ?: NServiceException(Model<Any>(), it))
    }

    override fun onDestroy() {
        // clear disposes every pending request, so no callback runs against the destroyed
        // activity's views.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * The view is looked up on every call, not cached, and it exists only after onCreate has
         * set the layout.
         */
        fun loadingViewOf(activity: VehiclePkgVersionActivity): View = activity.findViewById(R.id.loading_bar)
    }
}
