/*
 * Builds a bottom sheet of pay options from the fragment's arguments. newInstance packs the option
 * list and the current choice into a Bundle. onViewCreated unpacks them and inflates one row per
 * option into the sheet's list. Row taps go to the listener set through setOnPayTypeSelected, and
 * the close icon dismisses the sheet without a choice.
 */
package cn.com.evsano.chargingpile.ui.common

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.evsano.chargingpile.data.model.PowerSwapOrderDetail
import cn.com.evsano.map.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of an order's pay options (cash or a rights card). Options that are not available
 * are shown greyed and cannot be picked; picking one tells the listener and closes the sheet.
 */
class PayTypeSelection : BottomSheetDialogFragment() {

    /**
     * Kept only in this instance, not in the arguments. After the fragment is recreated it is null
     * until the host sets it again, and a tap then only closes the sheet.
     */
    private var listener: OnPayTypeSelected? = null

    companion object {
        private const val keyOptions = "key_pay_options"
        private const val keySelected = "key_selected_pay_option"

        fun newInstance(options: List<PowerSwapOrderDetail.PayOption>?, selected: PowerSwapOrderDetail.PayOption?): PayTypeSelection {
            val fragment = PayTypeSelection()
            val args = Bundle()
            // A null list becomes an empty one. It is copied into an ArrayList because the Bundle
            // needs a Serializable value.
            args.putSerializable(keyOptions, ArrayList(options ?: emptyList()))
            args.putSerializable(keySelected, selected)
            fragment.arguments = args
            return fragment
        }
    }

    fun setOnPayTypeSelected(listener: OnPayTypeSelected) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.chargingpile_pay_type_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val options = arguments?.getSerializable(keyOptions) as? ArrayList<PowerSwapOrderDetail.PayOption> ?: arrayListOf()
        val selected = arguments?.getSerializable(keySelected) as? PowerSwapOrderDetail.PayOption
        val list = view.findViewById<LinearLayout>(R.id.pay_type_list)
        view.findViewById<View>(R.id.iv_dismiss).setOnClickListener { dismiss() }
        for (option in options) {
            val row = LayoutInflater.from(context).inflate(R.layout.chargingpile_pay_type_item, list, false) as TextView
            // Two spaces separate the name and the price, so "A" and "¥12" give "A  ¥12".
            row.text = "${option.payTypeName}  ${option.payOptionPriceStr}"
            // The current choice is matched by payType, not by reference.
            row.isSelected = selected != null && selected.payType == option.payType
            // A disabled row does not run its click listener on a tap, so an unavailable option
            // cannot be picked.
            row.isEnabled = option.available
            if (!option.available) {
                row.setTextColor(Color.parseColor("#CDCED4"))
            }
            row.setOnClickListener {
                listener?.onPayTypeSelected(option)
                dismiss()
            }
            list.addView(row)
        }
    }

    interface OnPayTypeSelected {
        fun onPayTypeSelected(option: PowerSwapOrderDetail.PayOption)
    }
}
