/*
 * Holds the info page's data: the label list, the located city and the name-check answer, each
 * posted to LiveData from a server call. locate needs a Context for the location service. It turns
 * the phone's last GPS fix into a city through EstablishCall and posts it as an
 * EstablishLocationBean. All calls share one CompositeDisposable, cleared with the model.
 */
package com.nio.moments.establish.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nio.moments.entity.est.EstLabel
import com.nio.moments.entity.est.EstablishLocationBean
import com.nio.moments.establish.fragment.LogErrorConsumer
import com.nio.moments.net.EstablishCall
import com.nio.moments.net.MomentsCall
import io.reactivex.disposables.CompositeDisposable

/**
 * The new community's info page: the labels it may carry, where it is (the city of the phone's
 * last position, from the server) and the check of its name.
 */
class EstInfoViewModel : ViewModel() {

    val labels = MutableLiveData<MutableList<EstLabel>>()

    val location = MutableLiveData<EstablishLocationBean>()

    /** The answer to the name check: null when the name may be used, else why not. */
    val nameCheck = MutableLiveData<String?>()

    private val disposables = CompositeDisposable()

    fun loadLabels() {
        disposables.add(MomentsCall.getLabelConfig2().subscribe({ labels.value = it }, LogErrorConsumer))
    }

    @SuppressLint("MissingPermission")
    fun locate(context: Context) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only a cached GPS fix is used and no new one is requested. With no fix, or no location
        // permission, the method returns without posting anything.
        val fix = try {
            manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } catch (e: SecurityException) {
            null
        } ?: return
        disposables.add(EstablishCall.getEstablishCity(fix.latitude, fix.longitude)
                .subscribe({ city -> location.value = EstablishLocationBean(city.title, city.zoneCode) }, LogErrorConsumer))
    }

    fun checkName(name: String) {
        // Any failure posts a non-null value, so the page reads it as a refusal even when the
        // failure has no message.
        disposables.add(MomentsCall.checkGroupName2(name)
                .subscribe({ nameCheck.value = null }, { nameCheck.value = it.message ?: "" }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
