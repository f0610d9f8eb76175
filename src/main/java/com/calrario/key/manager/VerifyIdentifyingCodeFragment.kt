/*
 * Takes the code the user typed and asks AuthAccountsViewModel to verify it for the chosen account
 * and key. The setters have to run before onViewCreated, which reads their values once. Changes to
 * the loading flag, message and binding result go to VerifyIdentifyingCodeStateListener.
 * invalidate writes the account list whenever the state holds one.
 */
package com.calrario.key.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cn.com.evsano.common.base.widget.NioProgressDialog
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.withState
import com.calrario.R
import com.calrario.key.manager.bean.VKeyType

/**
 * Binds a key to an account by the identifying code the account was sent; once bound, the
 * vehicle's authorized accounts are read again and listed with their keys.
 */
class VerifyIdentifyingCodeFragment : BaseMvRxFragment() {

    val viewModel: AuthAccountsViewModel by lazy {
        // Built on first use, which onViewCreated triggers.
        VerifyIdentifyingCodeViewModelFactory(this, AuthAccountsViewModel::class, AuthAccountsViewModel::class)() as AuthAccountsViewModel
    }

    val loadingDialog: NioProgressDialog by lazy { NioProgressDialog(requireContext()) }

    private var subtitle: String = ""
    private var vehicleId: String = ""
    private var targetAccountId: String = ""
    /**
     * AUTHORIZED is used when setKeyType is never called.
     */
    private var keyType: VKeyType = VKeyType.AUTHORIZED
    private var keyId: String = ""

    /** The account whose authorized accounts are shown: the one the key is bound to. */
    val accountId: String get() = targetAccountId

    fun setSubtitle(subtitle: String) { this.subtitle = subtitle }
    fun setVehicleId(vehicleId: String) { this.vehicleId = vehicleId }
    fun setTargetAccountId(accountId: String) { this.targetAccountId = accountId }
    fun setKeyType(keyType: VKeyType) { this.keyType = keyType }
    fun setKeyId(keyId: String) { this.keyId = keyId }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_verify_identifying_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.verify_subtitle).text = subtitle
        // Stores the vehicle id in state before any request reads it.
        viewModel.setVehicleId(vehicleId)
        // Only changes to these three properties reach the listener; accounts are drawn by
        // invalidate instead.
        viewModel.selectSubscribe(this, AuthAccountsState::isLoading, AuthAccountsState::message,
            AuthAccountsState::keyBindingAsync, subscriber = VerifyIdentifyingCodeStateListener(this))
        view.findViewById<View>(R.id.verify_code_submit).setOnClickListener {
            // trim removes spaces around the code; an empty code is still sent.
            val code = view.findViewById<EditText>(R.id.verify_code_input).text.toString().trim()
            viewModel.verifyCode(targetAccountId, keyType, keyId, code)
        }
    }

    /**
     * When state.accounts() gives null, the text is left as it is. Once it holds accounts, each
     * one becomes a line with its id and joined keys.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val accounts = state.accounts() ?: return@withState
        requireView().findViewById<TextView>(R.id.verify_accounts).text =
            accounts.joinToString("\n") { getString(R.string.key_bound_account, it.accountId, it.keys.joinToString()) }
    }
}
