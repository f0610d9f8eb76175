/*
 * Shows a payer account built from the values given to newInstance and, when editable, lets the
 * user change the bank card and the account. newInstance stores the values in the arguments bundle
 * and keeps the listener on the instance. onCreateView reads the values back to fill the labels
 * and the two fields, then attaches one shared watcher to both fields. After every edit the
 * watcher recomputes isModified against the arguments and passes the result to the listener, so
 * the host can enable or disable saving. getBankCard and getAccount return null until the view
 * exists.
 */
package com.nio.vom.feature.bill.battery

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.nio.vom.R

/**
 * The payer account of a wire-transfer payment. In editable mode the bank card and the account
 * can be changed; isModified tells whether either differs from what was given.
 */
class AccountInfoFragment : Fragment() {
    /**
     * Set only by newInstance; when it is null, edits are not reported to anyone.
     */
    private var listener: OnAccountInfoChangeListener? = null
    private var etBankCard: EditText? = null
    private var etAccount: EditText? = null

    /** Told after each edit whether the form now differs from what was given. */
    interface OnAccountInfoChangeListener {
        fun onAccountInfoChanged(modified: Boolean)
    }

    /**
     * Compares the untrimmed text of each field with the value it was given, with null on either
     * side read as empty. For example, a null bankCard and a blank field count as unmodified, but
     * typing one space makes it modified. With no arguments at all the result is false.
     */
    val isModified: Boolean
        get() {
            val args = arguments ?: return false
            return (etBankCard?.text?.toString() ?: "") != (args.getString("bankCard") ?: "") ||
                (etAccount?.text?.toString() ?: "") != (args.getString("account") ?: "")
        }

    fun getBankCard(): String? = etBankCard?.text?.toString()

    fun getAccount(): String? = etAccount?.text?.toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.vom_fragment_account_info, container, false)
        // requireArguments throws if no arguments were set, so the fragment must be built through
        // newInstance or given an equivalent bundle.
        val args = requireArguments()
        view.findViewById<TextView>(R.id.tv_account_label).text = args.getString("label")
        view.findViewById<TextView>(R.id.tv_payer_name).text = args.getString("payerName")
        view.findViewById<TextView>(R.id.tv_company_name).text = args.getString("companyName")
        view.findViewById<TextView>(R.id.tv_bank_name).text = args.getString("bankName")
        view.findViewById<TextView>(R.id.tv_order_no).text = args.getString("orderNo")
        val editable = args.getBoolean("editable")
        // The fields are filled before the watcher is attached below, so writing the given values
        // does not report a change.
        etBankCard = view.findViewById<EditText>(R.id.et_bank_card).also { it.setText(args.getString("bankCard")) }
        etAccount = view.findViewById<EditText>(R.id.et_account).also { it.setText(args.getString("account")) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listener?.onAccountInfoChanged(isModified)
            }
        }
        // Both fields share one watcher, so an edit in either reports the combined state of both.
        // Disabled fields still carry the watcher; they are only closed to user input.
        for (field in listOf(etBankCard!!, etAccount!!)) {
            field.isEnabled = editable
            field.addTextChangedListener(watcher)
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(payerName: String?, bankCard: String?, orderNo: String?, companyName: String?, account: String?,
                        bankName: String?, label: String?, editable: Boolean, listener: OnAccountInfoChangeListener?) =
            AccountInfoFragment().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putString("payerName", payerName)
                    putString("bankCard", bankCard)
                    putString("orderNo", orderNo)
                    putString("companyName", companyName)
                    putString("account", account)
                    putString("bankName", bankName)
                    putString("label", label)
                    putBoolean("editable", editable)
                }
            }
    }
}
