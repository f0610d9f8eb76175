/*
 * Hosts the home page. It reads point_id from the deep link, creates both view models, adds the
 * fragment once, then asks the introduce model for the config and the chosen vehicle. Each
 * page-data result stores the vehicle ids and requests location permission; home data is then
 * loaded through notifyLocationPermissionChanged. Errors from the home view model go to
 * BrHomeActivityInitViewModel3.
 */
package com.nio.app.br.home

import android.Manifest
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import cn.com.evsano.permission.NPermissions
import com.nio.app.br.bean.BrValueConfigRequestBean
import com.nio.app.br.introduce.BrIntroduceModel
import retrofit.nio.rx2.Model
import retrofit.nio.rx2.NServiceException

/**
 * The battery-rental home (deep link nio://br/home): asks for the location, gets the user's
 * vehicles through the introduce model, and shows [BrHomeFragment] for them.
 */
class BrHomeActivity : AppCompatActivity() {

    /**
     * Scoped to this activity; the fragment reaches it through its own getters.
     */
    lateinit var viewModel: BrHomeViewModel
    lateinit var introduceModel: BrIntroduceModel
    var batteryLocationPointId: String? = null
    /**
     * The ids of the introduce model's vehicles, with null ids dropped; null until page data
     * arrives.
     */
    var vid: List<String>? = null
    /**
     * Read by the fragment and by notifyLocationPermissionChanged; the coordinates passed on are
     * null while this is null.
     */
    var location: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container id must be the same one the fragment transaction below uses.
        setContentView(FrameLayout(this).apply { id = android.R.id.content + 1 })
        batteryLocationPointId = intent.data?.getQueryParameter("point_id")
        initViewModel()
        // After recreation, the fragment manager restores the fragment, and adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            // commitNow attaches the fragment synchronously, before the loads below start.
            supportFragmentManager.beginTransaction().add(android.R.id.content + 1, BrHomeFragment(), "BrHomeFragment").commitNow()
        }
        // Requests the introduce text; KeyValueSuccessConsumer takes the first value in the answer
        // as the page text.
        introduceModel.getKeyValueConfig(listOf(BrValueConfigRequestBean("battery_rent", "introduce")))
        introduceModel.loadChosenVehicle()
    }

    private fun initViewModel() {
        // Both models come from ViewModelProvider(this), so they outlive rotation and are shared
        // with the fragment.
        viewModel = ViewModelProvider(this).get(BrHomeViewModel::class.java)
        viewModel.errorEvent.observe(this, BrHomeActivityInitViewModel3(this))
        introduceModel = ViewModelProvider(this).get(BrIntroduceModel::class.java)
        // The vehicles known, the location is asked for; the home data loads once it is answered.
        introduceModel.pageData.observe(this, Observer { page ->
            vid = page.vehicles?.mapNotNull { it.id }
            // Runs on every page-data emission, so permission is requested again each time.
            NPermissions.with(this)
                .permissions(listOf(Manifest.permission.ACCESS_FINE_LOCATION))
                .request(BrHomeActivityPermissionCallback(this))
        })
    }

    fun notifyLocationPermissionChanged() {
        // Passes the saved point id, the vehicle ids, and the coordinates, which are null when
        // there is no location.
        viewModel.loadHomeData(batteryLocationPointId, vid, location?.latitude, location?.longitude)
    }

    /**
     * The negative button only dismisses. The positive button opens the system settings page for
     * this package, where a denied permission can be granted.
     */
    fun showDenyPermissionDialog(message: String) {
        CommonAlertDialog.Builder(this)
            .setMessage(message)
            .setNegativeButton { dialog, _ -> dialog.dismiss() }
            .setPositiveButton { _, _ ->
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }
            .create()
            .show()
    }
}

/** The home's error observer: every error is shown as a service error would be. */
class BrHomeActivityInitViewModel3(val activity: BrHomeActivity) : Observer<Throwable> {
    override fun onChanged(t: Throwable?) {
        // LiveData can hold null; a null error shows nothing.
        t ?: return
        // Any other throwable is wrapped with an empty Model and the original as cause, so the
        // consumer handles a single type.
        BrHomeActivityErrorConsumer(this).accept(t as? NServiceException ?: NServiceException(Model<Any>(), t))
    }
}
