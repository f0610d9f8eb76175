package com.calrario.key.manager

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import cn.com.evsano.common.base.widget.NioProgressDialog
import com.calrario.R
import com.calrario.common.showToast
import com.calrario.key.manager.api.VKeyManagerAPI
import com.calrario.key.manager.bean.IVKey
import com.calrario.key.manager.bean.VKOperation
import com.calrario.key.manager.bean.VKey
import com.calrario.key.manager.bean.VKeyType
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.NNetwork
import retrofit.nio.rx2.Model
import retrofit.nio.rx2.NServiceException
import retrofit.nio.rx2.ioMain

/**
 * A vehicle's digital keys (argument "vehicle_id"): the list, read again each time the page
 * resumes, and the operations on a key chosen from it.
 */
class VehicleKeyManagerFragment : Fragment() {

    /** This phone's id, for keys that name none. */
    class KeyViewModel(application: android.app.Application) : AndroidViewModel(application) {
        val deviceId: String = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
    }

    val viewModel: KeyViewModel by lazy { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)).get(KeyViewModel::class.java) }

    val vehicleId: String by lazy { requireArguments().getString("vehicle_id")!! }

    var keys: List<VKey> = emptyList()
        private set

    private val disposables = CompositeDisposable()
    private val api get() = NNetwork.with().create(VKeyManagerAPI::class.java)
    private val loading by lazy { NioProgressDialog(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vehicle_key_manager, container, false)

    override fun onResume() {
        super.onResume()
        ReloadKeysAction(this)()
    }

    fun reloadKeys(showLoading: Boolean = true) {
        if (showLoading) loading.show()
        disposables.add(api.getKeyList(vehicleId, VKeyType.values().map { it.toString() })
            .compose(keyResult())
            .ioMain()
            .doFinally { loading.dismiss() }
            .subscribe({ show(it.data?.keys ?: emptyList()) }, SendErrorConsumer(this)))
    }

    private fun show(list: List<VKey>) {
        keys = list
        val container = requireView().findViewById<LinearLayout>(R.id.key_list)
        container.removeAllViews()
        list.forEach { key ->
            val row = layoutInflater.inflate(R.layout.item_vehicle_key, container, false) as TextView
            row.text = getString(R.string.key_row, key.name ?: key.keyId, key.keyType?.toString() ?: "")
            row.setOnClickListener { confirm(VKOperation.DELETE, key) }
            container.addView(row)
        }
    }

    /** Asks before an operation on the key; the positive button runs it. */
    fun confirm(operation: VKOperation, key: IVKey) {
        CommonAlertDialog.Builder(requireContext())
            .setTitle(key.name ?: key.keyId)
            .setMessage(getString(R.string.key_operation_confirm, operation.title))
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(android.R.string.ok, KeyOperationDialogListener(vehicleId, this, operation, key))
            .create().show()
    }

    fun performOperation(operation: VKOperation, key: IVKey, deviceId: String, vehicleId: String) {
        when (operation) {
            VKOperation.DELETE -> disposables.add(api.deleteKey(vehicleId, key.keyId)
                .compose(keyResult())
                .ioMain()
                .ignoreElements()
                .subscribe(DeleteKeyCompletion(this), SendErrorConsumer(this)))
            // Losing, recovering, activating and binding a key are secured by the PIN service.
            else -> showToast(getString(R.string.key_operation_needs_pin, operation.title))
        }
    }

    /** A refused reply fails the stream with the server's code and message. */
    private fun <T> keyResult() = ObservableTransformer<BaseModel<T>, BaseModel<T>> { upstream ->
        upstream.map {
            if (!it.isSuccess) throw NServiceException(Model<Any>(it.result_code, it.display_msg ?: it.message))
            it
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
