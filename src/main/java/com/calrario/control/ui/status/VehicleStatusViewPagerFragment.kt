/*
 * Shows the chosen vehicle's summarized status as text and keeps the last parsed
 * VehicleBasicStatus in status for other code to read. An observer added in onCreate calls refresh
 * on every resume. Each refresh issues a new request whose subscription joins disposables, and all
 * of them are cancelled together in onDestroy. A failed request records the error in status but
 * leaves the displayed text as it was.
 */
package com.calrario.control.ui.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.calrario.CalrarioManager
import com.calrario.apiServices.vehicleservice.VehicleStateRetrofitApi
import com.calrario.common.TspNioNetworkHelper
import com.calrario.vehiclestatus.VehicleBasicStatus
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.rx2.ioMain

/**
 * The chosen vehicle's status page; its state is read again each time the page resumes.
 */
class VehicleStatusViewPagerFragment : Fragment() {

    var status: VehicleBasicStatus? = null
        private set

    private var statusView: TextView? = null
    private val disposables = CompositeDisposable()

    /** Registered on the fragment's lifecycle; the generated adapter passes ON_RESUME on. */
    inner class LifecycleObserverImpl : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate so the observer sees the first resume and every later one for the
        // fragment's whole life.
        lifecycle.addObserver(LifecycleObserverImpl())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).also { statusView = it }

    private fun refresh() {
        // With no chosen vehicle, profile or VIN, no request is made and status keeps its previous
        // value.
        val vehicle = CalrarioManager.getVehicleListManager().chosenVehicle?.profile() ?: return
        val vin = vehicle.vin ?: return
        disposables.add(
            TspNioNetworkHelper.getTspRetrofit().create(VehicleStateRetrofitApi::class.java)
                .getSummarizedStatus(vin, vehicle.vehicleId)
                .ioMain()
                .subscribe({ model ->
                    val current = VehicleBasicStatus(model.data)
                    status = current
                    // statusView is null before onCreateView, so a response that arrives then
                    // updates status only.
                    statusView?.setText(current.statusTextRes)
                }, { error ->
                    status = VehicleBasicStatus(null).apply { this.error = error }
                })
        )
    }

    override fun onDestroy() {
        // clear rather than dispose leaves the container usable, although refresh only runs on
        // resume.
        disposables.clear()
        super.onDestroy()
    }
}
