/*
 * A bottom sheet that lists coupons with an optional current selection. newInstance packs the list
 * and selection into arguments, and onViewCreated reads them back, looks up the views, and either
 * fills the RecyclerView or shows the empty view. Rows created by the adapter read the dialog's
 * coupon field to decide which checkbox is ticked, so that field is the selection state shared
 * with ViewHolder. Dismiss and confirm clicks go to listener objects built with this dialog.
 */
package cn.com.evsano.chargingpile.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.chargingpile.data.model.Coupon
import cn.com.evsano.map.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CouponBottonFragmentDialog : BottomSheetDialogFragment() {

    companion object {
        private var itemListKey = "item_list"
        private var selectedOptionKey = "key_selected_option"
        /**
         * Both values are stored as Serializable. A null coupon is stored as null and later leaves
         * the coupon field unchanged.
         */
        fun newInstance(dataList: ArrayList<Coupon>, coupon: Coupon?): CouponBottonFragmentDialog {
            val fragment = CouponBottonFragmentDialog()
            val args = Bundle()
            args.putSerializable(getItemListKey(), dataList)
            args.putSerializable(getSelectedOptionKey(), coupon)
            fragment.setArguments(args)
            // Back press and outside touches cannot cancel the sheet, so it stays open until
            // dismissed from code.
            fragment.isCancelable = false
            return fragment
        }

        fun getItemListKey(): String {
            return itemListKey
        }

        fun getSelectedOptionKey(): String {
            return selectedOptionKey
        }
    }

    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    private var dismissView: ImageView? = null
    private var confirmView: TextView? = null
    /**
     * This is the current selection, and ViewHolder.bind compares each row's couponId against it.
     */
    var coupon: Coupon? = null
    /**
     * The setter is private, so callers assign the listener through setOnCouponSelectedListener.
     */
    var onCouponSelected: OnCouponSelected? = null
        private set

    fun setOnCouponSelectedListener(listener: OnCouponSelected) {
        this.onCouponSelected = listener
    }

    /**
     * Builds a new LinearLayoutManager and adapter on each call. Before onViewCreated the view
     * fields are null, so nothing visible changes.
     */
    fun showCoupons(data: ArrayList<Coupon>){
        emptyView?.visibility = View.GONE
        recyclerView?.layoutManager = LinearLayoutManager(context)
        val myDataArrayList: RecyclerView.Adapter<*> = CouponRecyclerViewAdapter(this, data)
        recyclerView?.adapter = myDataArrayList
    }

    /**
     * Only updates the field. Rows already bound keep their checkbox state until they are bound
     * again.
     */
    fun setSelectedCoupon(coupon: Coupon?){
       this.coupon = coupon
    }

    fun showEmptyState(){
        emptyView?.visibility = View.VISIBLE
        recyclerView?.visibility = View.GONE
    }

    fun initOnClickListener(){
        dismissView?.setOnClickListener(DismissClickListener(this))
        confirmView?.setOnClickListener(ConfirmClickListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.chargingmap_coupon_botton_fragment_list_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts as an empty list, so missing arguments lead to the empty state.
        var dataList: ArrayList<Coupon>? = ArrayList<Coupon>()
        emptyView = view.findViewById(R.id.empty_coupon)
        recyclerView = view.findViewById(R.id.recycler_view_option)
        dismissView = view.findViewById(R.id.iv_dismiss)
        confirmView = view.findViewById(R.id.tv_confirm)
        arguments?.let {
            // The unchecked cast expects the list that newInstance stored. Any other type under
            // this key throws ClassCastException here.
            if(it.getSerializable(getItemListKey()) != null){
                dataList = it.getSerializable(getItemListKey()) as ArrayList<Coupon>
            }
            // The inner it shadows the Bundle. A stored null keeps any coupon already set, for
            // example through setSelectedCoupon before the view was created.
            it.getSerializable(getSelectedOptionKey())?.let {
                coupon = it as Coupon
            }
        }
        // For example, a list of 3 coupons shows 3 rows, while an empty or absent list shows the
        // empty view.
        if(dataList != null && dataList!!.size > 0){
            showCoupons(dataList!!)
        }else{
            showEmptyState()
        }
        initOnClickListener()
    }

    /**
     * Keeps the dialog so each ViewHolder can read the selected coupon while binding.
     */
    class CouponRecyclerViewAdapter(dialog : CouponBottonFragmentDialog, value: ArrayList<Coupon>?): RecyclerView.Adapter<ViewHolder>(){
        var values: ArrayList<Coupon>? = null
        var dialog : CouponBottonFragmentDialog
        init {
            values = value
            this.dialog = dialog
        }

        /**
         * A null list binds nothing. getItemCount returns 0 in that case, so this method is not
         * reached.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            values?.let {
                val item = it[position]
                holder.bind(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.chargingmap_coupon_botton_fragment_item_dialog, parent, false)
            return ViewHolder(this, view)
        }

        override fun getItemCount(): Int {
            values?.let {
                return it.size
            }
            return 0
        }
    }

    /**
     * A callback for reporting a chosen coupon, which may be null. It is registered through
     * setOnCouponSelectedListener.
     */
    interface OnCouponSelected {
        fun onCouponSelected(coupon: Coupon?)
    }
}
