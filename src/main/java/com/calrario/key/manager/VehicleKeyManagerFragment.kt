/*
 * Shows a vehicle's keys and runs the operations on them. reloadKeys fetches the list and show
 * builds one row per key. A tap then goes through choose, confirm and performOperation, and every
 * request is started by run. keyResult turns any reply whose isSuccess is false into an error, so
 * a refusal travels as an exception to SendErrorConsumer. Completed requests go to
 * DeleteKeyCompletion. All subscriptions share disposables and are cleared along with the view.
 */
package com.calrario.key.manager

import android.app.AlertDialog
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import cn.com.evsano.common.base.widget.NioProgressDialog
import cn.com.evsano.account.login.LoginController
import cn.com.evsano.pinguarder.BiometricKey
import cn.com.evsano.pinguarder.security.network.BiometricApi
import com.calrario.R
import com.calrario.key.manager.api.VKeyManagerAPI
import com.calrario.key.manager.bean.IVKey
import com.calrario.key.manager.bean.VKOperation
import com.calrario.key.manager.bean.VKey
import com.calrario.key.manager.bean.VKeyType
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.NNetwork
import retrofit.nio.rx2.Model
import retrofit.nio.rx2.NServiceException
import retrofit.nio.rx2.ioMain
import java.security.MessageDigest

/**
 * A vehicle's digital keys (argument "vehicle_id"): the list, read again each time the page
 * resumes, and the operations on a key chosen from it: those its state allows, confirmed, the
 * secured ones after the PIN (binding a card also takes the code the car shows), and a fob's colour.
 */
class VehicleKeyManagerFragment : Fragment() {

    /** This phone's id, for keys that name none. */
    class KeyViewModel(application: android.app.Application) : AndroidViewModel(application) {
        /**
         * ANDROID_ID may be null, and "unknown" keeps the value non-null. It is read once per view
         * model, so it survives configuration changes.
         */
        val deviceId: String = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
    }

    /**
     * Scoped to this fragment and built by the Android factory, so the application can be passed
     * in.
     */
    val viewModel: KeyViewModel by lazy { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)).get(KeyViewModel::class.java) }

    /**
     * Throws if the argument is missing; VehicleKeyManagerActivity sets it when adding the
     * fragment.
     */
    val vehicleId: String by lazy { requireArguments().getString("vehicle_id")!! }

    var keys: List<VKey> = emptyList()
        private set

    private val disposables = CompositeDisposable()
    /**
     * A getter, so each use asks NNetwork for the service again.
     */
    private val api get() = NNetwork.with().create(VKeyManagerAPI::class.java)
    /**
     * One dialog serves every reload. It is lazy because requireContext needs the fragment to be
     * attached.
     */
    private val loading by lazy { NioProgressDialog(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vehicle_key_manager, container, false)

    override fun onResume() {
        super.onResume()
        // A ReloadKeysAction is built and invoked on every resume, including after dialogs or
        // other screens close.
        ReloadKeysAction(this)()
    }

    fun reloadKeys(showLoading: Boolean = true) {
        // With showLoading false no dialog is shown, but doFinally still calls dismiss, on
        // success, error and dispose alike.
        if (showLoading) loading.show()
        // Asks for every VKeyType, sent as lower-case names: owner, authorized, nfc and fob.
        disposables.add(api.getKeyList(vehicleId, VKeyType.values().map { it.toString() })
            .compose(keyResult())
            .ioMain()
            .doFinally { loading.dismiss() }
            .subscribe({ show(it.data?.keys ?: emptyList()) }, SendErrorConsumer(this)))
    }

    private fun show(list: List<VKey>) {
        // keys always matches the rows built below, which are rebuilt from scratch.
        keys = list
        val container = requireView().findViewById<LinearLayout>(R.id.key_list)
        container.removeAllViews()
        list.forEach { key ->
            val row = layoutInflater.inflate(R.layout.item_vehicle_key, container, false) as TextView
            // The name falls back to the key id, and a null type shows as empty text.
            row.text = getString(R.string.key_row, key.name ?: key.keyId, key.keyType?.toString() ?: "")
            row.setOnClickListener { choose(key) }
            container.addView(row)
        }
    }

    /** The operations the key's state allows. */
    fun operationsOf(key: IVKey) = VKOperation.values().filter {
        // DELETE is always offered, and each other operation needs one exact status, so a key
        // offers at most two operations. For example, status "active" gives DELETE and
        // REPORT_LOST, and an unknown status gives only DELETE. The when has to cover every
        // VKeyOperation to compile.
        when (it) {
            VKOperation.DELETE -> true
            VKOperation.REPORT_LOST -> key.status == "active"
            VKOperation.CANCEL_REPORT_LOST -> key.status == "revoked"
            VKOperation.ACTIVE -> key.status == "inactive"
            VKOperation.BINDING -> key.status == "unbound"
        }
    }

    /** Lists the key's operations, and for a fob the colour, to choose one. */
    private fun choose(key: IVKey) {
        val operations = operationsOf(key)
        // Operation titles come first and the fob colour entry, if any, comes last. An index at or
        // past operations.size therefore means the colour: for an active fob, the list is two
        // operations plus colour, and index 2 opens chooseColor.
        val titles = operations.map { it.title } + listOfNotNull(getString(R.string.key_fob_color).takeIf { key.keyType == VKeyType.FOB })
        AlertDialog.Builder(requireContext()).setTitle(key.name ?: key.keyId)
            .setItems(titles.toTypedArray()) { _, which -> if (which < operations.size) confirm(operations[which], key) else chooseColor(key) }
            .show()
    }

    private fun chooseColor(key: IVKey) {
        // The colour sent is the chosen entry's own text.
        val colors = resources.getStringArray(R.array.key_fob_colors)
        AlertDialog.Builder(requireContext()).setTitle(R.string.key_fob_color)
            .setItems(colors) { _, which -> run(api.setFobKeyColor(vehicleId, key.keyId, colors[which])) }
            .show()
    }

    /** Asks before an operation on the key; the positive button runs it. */
    fun confirm(operation: VKOperation, key: IVKey) {
        // The positive button's listener gets the vehicle id, this fragment, the operation and the
        // key; cancel only closes the dialog.
        CommonAlertDialog.Builder(requireContext())
            .setTitle(key.name ?: key.keyId)
            .setMessage(getString(R.string.key_operation_confirm, operation.title))
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(android.R.string.ok, KeyOperationDialogListener(vehicleId, this, operation, key))
            .create().show()
    }

    fun performOperation(operation: VKOperation, key: IVKey, deviceId: String, vehicleId: String) {
        val bio = BiometricKey("")
        when (operation) {
            // Deleting is the one operation that asks for no PIN.
            VKOperation.DELETE -> run(api.deleteKey(vehicleId, key.keyId))
            // Losing, recovering, activating and binding a key are secured by the PIN.
            VKOperation.REPORT_LOST -> askPin { run(api.revoke(vehicleId, key.keyId, it, PIN_KEY_ID, deviceId, bio)) }
            VKOperation.CANCEL_REPORT_LOST -> askPin { run(api.cancelRevoke(vehicleId, key.keyId, it, PIN_KEY_ID, deviceId, bio)) }
            VKOperation.ACTIVE -> askPin { run(api.activateNFCKey(vehicleId, key.keyId, it, PIN_KEY_ID, deviceId, bio)) }
            // Binding asks for the code first, then the PIN. andThen subscribes bindKey only after
            // verifyPin completes, so a failing PIN check ends the chain before the bind request.
            // The account is the logged-in one, or empty when there is none.
            VKOperation.BINDING -> ask(R.string.key_push_code_title) { code ->
                askPin { run(BiometricApi.verifyPin(PIN_KEY_ID, it, deviceId).andThen(api.bindKey(key.keyType.toString(), vehicleId,
                    LoginController.getInstance().accountId ?: "", deviceId, key.keyId, code))) }
            }
        }
    }

    /** Runs a key request; done, the list is read again. */
    private fun <T> run(request: Observable<BaseModel<T>>) {
        // ignoreElements drops the reply body; only completion or error reach the subscribers.
        disposables.add(request.compose(keyResult()).ioMain().ignoreElements().subscribe(DeleteKeyCompletion(this), SendErrorConsumer(this)))
    }

    /** Asks for a number (the PIN, or the code the car shows) and hands it on. */
    private fun ask(title: Int, then: (String) -> Unit) {
        val input = EditText(requireContext()).apply {
            // A fixed id lets the framework save and restore the typed text with the view.
            id = android.R.id.edit
            // Digits only, shown masked.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        AlertDialog.Builder(requireContext()).setTitle(title).setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> then(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** The PIN, sent as its SHA-256. */
    private fun askPin(then: (String) -> Unit) = ask(R.string.key_pin_title) { pin ->
        then(MessageDigest.getInstance("SHA-256").digest(pin.toByteArray()).joinToString("") { "%02x".format(it) })
    }

    /** A refused reply fails the stream with the server's code and message. */
    private fun <T> keyResult() = ObservableTransformer<BaseModel<T>, BaseModel<T>> { upstream ->
        upstream.map {
            // display_msg is used over message when both are set, and the result code travels in
            // the new Model.
            if (!it.isSuccess) throw NServiceException(Model<Any>(it.result_code, it.display_msg ?: it.message))
            it
        }
    }

    override fun onDestroyView() {
        // Cleared with the view, not with the fragment, so no reply reaches show once requireView
        // would throw.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        /**
         * The PIN key id sent with every PIN-secured request and with verifyPin.
         */
        private const val PIN_KEY_ID = "vehicle_pin"
    }
}
