/*
 * Edits and submits the chosen vehicle's licence. The activity hosts one VLicenseFormFragment. The
 * fragment asks VLicenseFormViewModel to load either the scanned licence from the intent or the
 * stored one, shows it in three rows, and on submit copies the rows back into licenseBean before
 * the view model posts it. Results return through license, loading, and submitted, where null
 * means success and a Throwable is the failure.
 */
package com.calrario.ocr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import cn.com.evsano.common.base.views.loadingview.LoadingView
import cn.com.evsano.data.api.NIONetwork
import com.calrario.CalrarioManager
import com.calrario.R
import com.calrario.android.support.v7.preference.KEditTextPreference
import com.calrario.android.support.v7.preference.KListPreference
import com.calrario.android.support.v7.preference.KPreferenceFragmentCompat
import com.calrario.common.LiveEvent
import com.calrario.common.showToast
import com.calrario.ocr.api.VLicenseApi
import com.calrario.ocr.bean.EUseCharacter
import com.calrario.ocr.bean.VLicenseBean
import com.calrario.ocr.bean.VLicenseImage
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.rx2.filterResult
import retrofit.nio.rx2.ioMain
import retrofit.nio.rx2.wrapBaseModel

/** The licence form of the chosen vehicle, prefilled from a scan (extras "license", "image") or the stored licence. */
class VLicenseFormActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context, license: VLicenseBean, image: VLicenseImage, source: String?, extra: String?) {
            context.startActivity(Intent(context, VLicenseFormActivity::class.java).putExtra("license", license)
                .putExtra("image", image).putExtra("page_source", source).putExtra("page_extra", extra))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a first start; after recreation the fragment manager restores the
        // fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, VLicenseFormFragment()).commit()
        }
    }
}

class VLicenseFormViewModel(application: android.app.Application) : AndroidViewModel(application) {
    val license = LiveEvent<VLicenseBean>()
    val loading = MutableLiveData<Boolean>()
    val submitted = LiveEvent<Throwable?>()
    private val disposables = CompositeDisposable()
    private val api get() = NIONetwork.getInstance().create(VLicenseApi::class.java)

    /** The scanned licence when there is one, else the vehicle's stored one. */
    fun load(vehicleId: String, scanned: VLicenseBean?) {
        loading.value = true
        // A scanned licence is used as it is, with no request; otherwise the stored one is
        // fetched, and any failure emits a blank licence holding only the vehicle id so that the
        // form still opens.
        disposables.add((scanned?.let { Observable.just(it) }
            ?: api.getLicense(vehicleId).compose(wrapBaseModel()).compose(filterResult(false)).compose(ioMain()))
            .doFinally { loading.value = false }
            .subscribe(LicensePublishConsumer(this), { license.emit(VLicenseBean(vehicleId)) }))
    }

    /**
     * The caller's transformer is applied last, after the envelope has been unwrapped.
     */
    fun submit(bean: VLicenseBean, transformer: ObservableTransformer<VLicenseBean, VLicenseBean>) {
        // Missing values are sent as empty strings, and the use character is sent as its constant
        // name, for example OPERATING.
        disposables.add(api.submit(bean.vehicleId.orEmpty(), bean.plateNo.orEmpty(), bean.vin.orEmpty(),
            bean.useCharacter?.name.orEmpty(), bean.frontImg.orEmpty(), bean.backImg.orEmpty())
            .compose(wrapBaseModel()).compose(filterResult(false)).compose(ioMain()).compose(transformer)
            .subscribe({ submitted.emit(null) }, { submitted.emit(it) }))
    }

    override fun onCleared() = disposables.clear()
}

class VLicenseFormFragment : KPreferenceFragmentCompat() {
    /**
     * The unsynchronized lazy relies on every access happening on the main thread, as the
     * lifecycle callbacks here do.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this).get(VLicenseFormViewModel::class.java) }
    @get:JvmName("formLoadingView")
    lateinit var loadingView: LoadingView
    /**
     * Replaced by each loaded licence and written into by read(); submit sends whatever it holds.
     */
    var licenseBean = VLicenseBean()
    private val useCharacter by lazy(LazyThreadSafetyMode.NONE) { ListPreferenceProvider(this, this, R.string.key_vlicense_use_character).invoke() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KPreferenceFragmentCompat.setLayoutResource(this, R.layout.fragment_vlicense_form)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        val context = requireContext()
        preferenceScreen.addPreference(KEditTextPreference(context).apply { key = getString(R.string.key_vlicense_plate_no); title = "号牌号码" })
        preferenceScreen.addPreference(KEditTextPreference(context).apply { key = getString(R.string.key_vlicense_vin); title = "车辆识别代号" })
        // Labels are shown and constant names are stored, so read() maps the value back through
        // EUseCharacter.valueOf; picking the OPERATING label stores "OPERATING".
        preferenceScreen.addPreference(KListPreference(context).apply {
            key = getString(R.string.key_vlicense_use_character)
            title = "使用性质"
            entries = EUseCharacter.values().map { it.label }.toTypedArray()
            entryValues = EUseCharacter.values().map { it.name }.toTypedArray()
        })
        // Non-persistent rows write nothing to shared preferences, so each opening starts from the
        // loaded licence rather than from the last typed values.
        preferenceScreen.forEachText { it.isPersistent = false }
    }

    /**
     * Visits only the screen's direct children, which here are the three rows.
     */
    private fun androidx.preference.PreferenceScreen.forEachText(block: (androidx.preference.Preference) -> Unit) =
        (0 until preferenceCount).forEach { block(getPreference(it)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = view.findViewById(R.id.loading_view)
        viewModel.loading.observe(viewLifecycleOwner, LoadingStateObserver(this))
        viewModel.license.observe(viewLifecycleOwner) { show(it) }
        viewModel.submitted.observe(viewLifecycleOwner) { error ->
            if (error == null) {
                showToast("提交成功")
                requireActivity().finish()
            } else {
                showToast(error.message ?: getString(R.string.unknown_error))
            }
        }
        // read() must run first so that the click listener finds the edited values in licenseBean.
        view.findViewById<View>(R.id.vlicense_submit).setOnClickListener { read(); SubmitClickListener(this).onClick(it) }
        // With no chosen vehicle, the screen closes before any load starts.
        val vehicleId = CalrarioManager.getVehicleListManager().chosenVehicle?.profile()?.vehicleId ?: run { requireActivity().finish(); return }
        // The scanned bean carries no vehicle id, so it is copied with the chosen one; with no
        // license extra this is null and the stored licence is fetched instead.
        viewModel.load(vehicleId, (requireActivity().intent.getSerializableExtra("license") as VLicenseBean?)?.copy(vehicleId = vehicleId))
    }

    private fun show(bean: VLicenseBean) {
        licenseBean = bean
        // The !! holds because onCreatePreferences, called from onCreate, added these rows before
        // the view existed.
        findPreference<KEditTextPreference>(getString(R.string.key_vlicense_plate_no))!!.setText(bean.plateNo.orEmpty())
        findPreference<KEditTextPreference>(getString(R.string.key_vlicense_vin))!!.setText(bean.vin.orEmpty())
        useCharacter.value = bean.useCharacter?.name
    }

    /** The rows' values into the licence. */
    private fun read() {
        licenseBean.plateNo = findPreference<KEditTextPreference>(getString(R.string.key_vlicense_plate_no))!!.getText()?.toString()
        licenseBean.vin = findPreference<KEditTextPreference>(getString(R.string.key_vlicense_vin))!!.getText()?.toString()
        licenseBean.useCharacter = useCharacter.value?.let { EUseCharacter.valueOf(it) }
    }
}
