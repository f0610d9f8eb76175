/*
 * Shows one shared user's permissions as switches, and saves the granted ones after a PIN is
 * entered. The activity reads the vehicle and account ids into the activity-scoped
 * VehicleSetupAuthOptionViewModel before the fragment loads, and points the navigation bar's right
 * text at OptionPinStep.start. OptionPinStep hashes the entry and hands it to EncryptPinConsumer;
 * saving goes through the fragment's saveAuthOption or updateAuthOption. A "pin_invalid" answer
 * comes back to OptionPinStep.refused. Every server answer, from load or save, rebuilds the rows
 * and stores the key id.
 */
package com.calrario.setup

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import cn.com.evsano.common.base.views.loadingview.LoadingView
import cn.com.evsano.data.api.exceptions.ServiceException
import cn.com.evsano.pinguarder.BiometricKey
import cn.com.evsano.pinguarder.GetEncryptPinResult
import com.calrario.R
import com.calrario.common.showToast
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import retrofit.nio.NNetwork
import retrofit.nio.rx2.ioMain
import java.security.MessageDigest

/**
 * A shared user's options (extras "android.intent.extra.VEHICLE_ID" and [ACCOUNT_ID]): a switch per
 * permission; the navigation bar's "save" asks for the PIN and saves them under it.
 */
class VehicleSetupAuthOptionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vehicle_setup_auth_option)
        val viewModel = ViewModelProvider(this).get(VehicleSetupAuthOptionViewModel::class.java)
        // Both extras are required. A missing one finishes the activity before any observer or
        // fragment is set up, so the view model's lateinit ids are never read unset.
        viewModel.vehicleId = intent.getStringExtra("android.intent.extra.VEHICLE_ID") ?: run { finish(); return }
        viewModel.accountId = intent.getStringExtra(ACCOUNT_ID) ?: run { finish(); return }
        viewModel.rightText.observe(this, OptionRightTextObserver(this))
        findViewById<TextView>(R.id.navibarBack).setOnClickListener { finish() }
        if (savedInstanceState == null) {
            // commitNow rather than commit, so findFragmentById below already finds the fragment.
            // After recreation, the fragment manager restores the fragment instead.
            supportFragmentManager.beginTransaction().add(R.id.setupContainer, VehicleSetupAuthOptionFragment()).commitNow()
        }
        val fragment = supportFragmentManager.findFragmentById(R.id.setupContainer) as VehicleSetupAuthOptionFragment
        // Tapping the right text opens the PIN dialog instead of saving directly.
        findViewById<TextView>(R.id.navibarRightTxt).setOnClickListener { fragment.pinStep.start() }
    }

    companion object {
        const val ACCOUNT_ID = "auth_account_id"
    }
}

class VehicleSetupAuthOptionFragment : Fragment() {

    val viewModel by lazy { ViewModelProvider(requireActivity()).get(VehicleSetupAuthOptionViewModel::class.java) }
    val adapter = AuthAdapter(PublishSubject.create())
    /**
     * Created with the fragment, so the activity's save tap and the fragment's error path reach
     * the same step.
     */
    val pinStep = OptionPinStep(this)

    /** The key id the options were last saved under; null while never saved. */
    val currentKeyId: String? get() = viewModel.keyId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vehicle_setup_auth, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.list_container).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        val loading = view.findViewById<LoadingView>(R.id.loading_bar)
        loading.setOnRefreshListener { viewModel.load() }
        viewModel.list.observe(viewLifecycleOwner, OptionListObserver(this))
        viewModel.list.observe(viewLifecycleOwner) { loading.showContent() }
        viewModel.error.observe(viewLifecycleOwner) { loading.showError(it) }
        viewModel.load()
    }

    fun saveAuthOption(keyId: String, encryptedPin: String, biometricKey: BiometricKey?) = save("save", keyId, encryptedPin, biometricKey)

    fun updateAuthOption(keyId: String, encryptedPin: String, biometricKey: BiometricKey?) = save("update", keyId, encryptedPin, biometricKey)

    private fun save(action: String, keyId: String, encryptedPin: String, biometricKey: BiometricKey?) {
        // By the time onDone shows the toast, the view model has already refreshed the rows and
        // key id from the response.
        viewModel.save(action, keyId, encryptedPin, biometricKey, { showToast(R.string.vehicle_setup_saved) }) {
            val model = (it as? ServiceException)?.model
            // Only a ServiceException whose model carries result_code "pin_invalid" goes back to
            // the PIN step with the server's message. Any other error becomes a toast, which is
            // empty when the throwable has no message.
            if (model?.result_code == "pin_invalid") pinStep.refused(model.message) else showToast(it.message ?: "")
        }
    }
}

/** The PIN asked before saving: six digits, sent as the PIN service encrypts them. */
class OptionPinStep(val fragment: VehicleSetupAuthOptionFragment) {

    fun start() {
        val input = EditText(fragment.requireContext()).apply {
            id = android.R.id.edit
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.auth_option_pin_title)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val pin = input.text.toString()
                // Passes whether the entry is exactly six digits ("123456" passes; "12345" and
                // "12a456" do not), the fixed key id, the SHA-256 hex of the entry, and no
                // biometric key.
                EncryptPinConsumer(this).accept(GetEncryptPinResult(pin.matches(Regex("\\d{6}")), PIN_KEY_ID, sha256(pin), null))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** A wrong PIN: the dialog offers to change it. */
    fun refused(message: String?) {
        // Cancel only dismisses the dialog; the positive button hands over to
        // ModifyPinClickListener.
        CommonAlertDialog.Builder(fragment.requireContext())
            .setMessage(message)
            .setNegativeListener { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(fragment.getString(R.string.auth_option_modify_pin), ModifyPinClickListener(this))
            .create().show()
    }

    /**
     * Hashes the UTF-8 bytes and writes each byte as two unsigned lowercase hex digits, so the
     * 32-byte digest becomes 64 characters.
     */
    private fun sha256(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        private const val PIN_KEY_ID = "vehicle_pin"
    }
}

/** A shared user's permissions as the server has them, and the key id they were saved under. */
class VehicleSetupAuthOptionViewModel : ViewModel() {
    lateinit var vehicleId: String
    lateinit var accountId: String
    /**
     * Null until a load or save answer arrives; each answer overwrites it with the server's keyId.
     */
    var keyId: String? = null
    val list = MutableLiveData<ArrayList<MultiItemEntity<*>>>()
    val error = MutableLiveData<String>()
    val rightText = MutableLiveData<String>()
    private val disposables = CompositeDisposable()
    private val api get() = NNetwork.getDefault().create(VehicleSetupApi::class.java)

    /**
     * Reads the lateinit ids, so the activity must set them first. A failure sets only error.
     */
    fun load() {
        disposables.add(api.authOptions(vehicleId, accountId).unwrap().ioMain().subscribe(::show) { error.value = it.message })
    }

    fun save(action: String, keyId: String, encryptedPin: String, biometricKey: BiometricKey?, onDone: () -> Unit, onError: (Throwable) -> Unit) {
        // Only item rows with a permission count, so the title row is skipped. Granted codes are
        // joined with commas: with A on, B off and C on the result is "A,C", and with none on it
        // is "".
        val granted = list.value.orEmpty().mapNotNull { (it as? AuthItemModel)?.permission }.filter { it.hasPermission }.joinToString(",") { it.code }
        // The action ("save" or "update") is passed through unchanged, with the current key id
        // (possibly null) and the biometric key as text.
        disposables.add(api.saveAuthOptions(action, vehicleId, accountId, keyId, encryptedPin, biometricKey?.toString(), granted)
            .unwrap().ioMain().subscribe({ show(it); onDone() }, onError))
    }

    private fun show(options: AuthOptions) {
        keyId = options.keyId
        // Set on every answer, so the activity's observer first receives the label after the first
        // successful load.
        rightText.value = "保存"
        val rows = ArrayList<MultiItemEntity<*>>()
        rows.add(AuthTitleModel(options.name, options.mobile, options.explainUrl ?: ""))
        // One row per option, each carrying this page's account id and its permission. Null
        // options leave only the title row.
        options.options?.forEach { rows.add(AuthItemModel(it.name, null, accountId, it)) }
        list.value = rows
    }

    override fun onCleared() {
        disposables.clear()
    }
}
