/*
 * Shows a dialog where the user picks a battery capacity and then a purchase way for it. Creating
 * the view loads battery info for the car type in the arguments, builds a DataFactory from it and
 * renders two rows of options. Each click changes the factory's selection and then re-renders both
 * rows from it. The factory owns all selection state, and confirm reads it back to tell the
 * listener which capacity and purchase way were chosen; before data arrives, clicks and confirm do
 * nothing.
 */
package com.nio.vomconfuisdk.feature.car.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.nio.vomconfuisdk.data.repository.CarRepositoryImp
import com.nio.vomconfuisdk.feature.car.adapter.BatteryAdapter
import com.nio.vomconfuisdk.nio.R
import com.nio.vomuicore.domain.bean.BatteryInfoBean
import com.nio.vomuicore.domain.bean.BatteryInfoBean.DataBean
import com.nio.vomuicore.domain.bean.BatteryInfoBean.DataBean.BatteriesBean
import com.nio.vomuicore.utils.AppToast
import com.nio.vomuicore.utils.CollectionUtils
import com.nio.vomuicore.utils.withBothNotNull
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 电池选择弹框
 */
class BatterySelectFragment : DialogFragment() {

    /**
     * 电池车型、购买方式、用途数据
     */
    class DataFactory {
        /**
         * 电池选择菜单list
         */
        private lateinit var batteryTypeList: ArrayList<BatteryAdapter.BatteryItem>

        /**
         * 电池购买方式菜单list
         */
        private lateinit var buyTypeList: ArrayList<ArrayList<BatteryAdapter.BatteryItem>>

        /**
         * 后台返回的车型列表
         */
        private val src: List<DataBean>

        /**
         * 默认选择的车型
         */
        private var selectedIndex = -1

        /**
         * 当前的featureId
         */
        private var featureId: String? = null

        /**
         * 选择后的购买方式
         */
        private var mappingCode: String? = null

        /**
         * The index 0 fallback sits inside the loop, so a later default item still overrides it,
         * and with several defaults the last one wins. No mappingCode is set, so rebuild picks
         * purchase ways by their default flags first.
         */
        constructor(src: List<DataBean>) {
            this.src = src

            val itemCount = src.size

            // 处理选中的车型
            if (itemCount > 0) {
                for (i in 0 until itemCount) {
                    val item = src[i]
                    val isSelected = item.default
                    if (isSelected) {
                        selectedIndex = i
                        featureId = item.featureId
                    }
                    // 没有选中，制定一个默认值出来
                    if (selectedIndex == -1) {
                        selectedIndex = 0
                        featureId = src[0].featureId
                    }
                }
            }
            rebuild()
        }

        /**
         * The capacity index is looked up from featureId, falling back to 0 when nothing matches,
         * and purchase ways are matched against mappingCode, which may be null.
         */
        constructor(src: List<DataBean>, featureId: String, mappingCode: String?) {
            this.src = src

            this.featureId = featureId
            this.mappingCode = mappingCode

            updateSelectedIndex()

            rebuild()
        }

        /**
         * 判断list中是否存在选中
         */
        private fun hasSelected(list: List<BatteryAdapter.BatteryItem>): Boolean {
            for (item in list) {
                if (item.selected) {
                    return true
                }
            }
            return false
        }

        /**
         * 更新默认使用的車型
         */
        private fun updateSelectedIndex() {
            // 获取默认选择车系
            val itemCount = src.size
            if (itemCount > 0) {
                selectedIndex = 0
                for (i in 0 until itemCount) {
                    val item = src[i]
                    val isSelected = featureId == item.featureId
                    if (isSelected) {
                        selectedIndex = i
                    }
                }
            }
        }

        /**
         * 获取购买方式
         */
        fun getBuyTypes(index: Int?): List<BatteryAdapter.BatteryItem>? {
            // Empty when there are no capacities or index is null.
            var list: List<BatteryAdapter.BatteryItem> = ArrayList()
            if (batteryTypeList.isNotEmpty() && index != null) {
                list = buyTypeList[index]
            }
            return list
        }

        /**
         * Throws away both lists and builds them again from src, so a purchase way picked with
         * selectBuyType is lost and chosen again by the rules below. Each capacity gets its
         * purchase list at the same index, and one without batteries gets an empty list.
         */
        fun rebuild() {
            batteryTypeList = ArrayList()
            buyTypeList = ArrayList()

            for ((i, bean) in src.withIndex()) {
                // 处理使用类型
                batteryTypeList.add(
                    BatteryAdapter.BatteryItem(
                        bean.title,
                        bean.priceDesc,
                        i == selectedIndex,
                        bean.isAvailable,
                        bean.tips
                    )
                )

                // 处理购买方式
                val buyTypes = ArrayList<BatteryAdapter.BatteryItem>()

                val optioBean = bean.batteries
                if (optioBean != null) {
                    for (bean in optioBean) {
                        buyTypes.add(
                            BatteryAdapter.BatteryItem(
                                bean.title,
                                bean.desc,
                                mappingCode == (bean.mappingCode ?: "")
                            )
                        )
                    }
                    // Each of the next three steps runs only if nothing is selected yet: default
                    // flags when no mappingCode was given, then every option with no mapping code,
                    // then default flags again. Example: mappingCode A with options coded B and
                    // null selects only the second option, at the empty-code step.
                    if (!CollectionUtils.isEmpty(buyTypes) && !hasSelected(buyTypes)) {
                        if (mappingCode == null) {
                            for ((i, bean) in optioBean.withIndex()) {
                                buyTypes[i].selected = bean.isDefault
                            }
                        }
                    }
                    // This step can mark several options; getSelectedBuyIndex then reports the
                    // first.
                    if (!CollectionUtils.isEmpty(buyTypes) && !hasSelected(buyTypes)) {
                        for ((i, bean) in optioBean.withIndex()) {
                            buyTypes[i].selected = (bean.mappingCode ?: "") == ""
                        }
                    }

                    // 还有不存在选中的情况，这时候按默认项选择
                    if (!CollectionUtils.isEmpty(buyTypes) && !hasSelected(buyTypes)) {
                        for ((i, bean) in optioBean.withIndex()) {
                            buyTypes[i].selected = bean.isDefault
                        }
                    }
                }
                buyTypeList.add(buyTypes)
            }
        }

        /**
         * 选择购买类型
         */
        fun selectBuyType(index: Int?, position: Int) {
            // Clears every option of that capacity before marking the clicked one, so at most one
            // stays selected; a position past the end leaves none selected.
            if (index != null) {
                val list = buyTypeList[index]
                for (item in list) {
                    item.selected = false
                }
                buyTypeList[index].getOrNull(position)?.selected = true
            }
        }

        /**
         * 选择购买类型
         */
        fun selectByMappingCode(index: Int?, powerMappingCode: String) {
            // Marks the options whose code equals powerMappingCode, a missing code counting as
            // empty, and clears the rest; the next rebuild goes back to the stored mappingCode.
            if (index != null) {
                val optionBean = src[index].batteries
                if (optionBean != null) {
                    for ((i, bean) in optionBean.withIndex()) {
                        buyTypeList[index].getOrNull(i)?.selected =
                            powerMappingCode == (bean.mappingCode ?: "")
                    }
                }
            }
        }

        /**
         * Keeps the stored mappingCode, so the new capacity's purchase list is rebuilt against
         * that same code.
         */
        fun setFeatureId(featureId: String) {
            this.featureId = featureId
            updateSelectedIndex()
            rebuild()
        }

        fun setFeatureIdAndMappingCode(featureId: String, mappingCode: String) {
            this.featureId = featureId
            this.mappingCode = mappingCode
            updateSelectedIndex()
            rebuild()
        }

        /**
         * 获取已经选择的购买选项
         */
        fun getSelectedBuyIndex(index: Int?): Int {
            if (index == null) {
                return 0
            }
            if (!CollectionUtils.isEmpty(buyTypeList)) {
                val list = buyTypeList[index]
                for (i in list.indices) {
                    if (list[i].selected) {
                        return i
                    }
                }
                return 0
            }
            return -1
        }

        fun setMappingCode(mappingCode: String) {
            this.mappingCode = mappingCode
        }

        /**
         * 获取使用类型列表
         */
        fun getBatteryTypes(): List<BatteryAdapter.BatteryItem>? {
            return batteryTypeList
        }

        /**
         * rebuild marks only the item at selectedIndex, so this returns that index, or 0 when no
         * item is marked.
         */
        fun getSelectedBatteryIndex(): Int {
            for ((i, item) in batteryTypeList.withIndex()) {
                if (item.selected) {
                    return i
                }
            }
            return 0
        }

        fun hasData(): Boolean {
            return src.isNotEmpty() && batteryTypeList.isNotEmpty() && buyTypeList.isNotEmpty()
        }
    }

    /** Told the battery capacity and purchase way picked, when the pick is confirmed. */
    interface OnBatterySelectListener {
        fun onBatterySelected(battery: DataBean, buyType: BatteriesBean?)
    }

    /**
     * When null, confirm still closes the dialog without reporting.
     */
    var onBatterySelectListener: OnBatterySelectListener? = null
    /**
     * Its data list, when present, is the list the factory was built from, so positions in it
     * match the factory's indices.
     */
    private var model: BatteryInfoBean? = null
    private var dataFactory: DataFactory? = null
    /**
     * Cleared in onDestroyView so a late response is dropped instead of rendering into released
     * views.
     */
    private val disposables = CompositeDisposable()
    private var batteryList: LinearLayout? = null
    private var buyList: LinearLayout? = null
    private var capacityView: TextView? = null
    private var rangeView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_battery_select, container, false)
        view.findViewById<View>(R.id.iv_close).setOnClickListener(FragmentClickListener(this))
        view.findViewById<View>(R.id.btn_sure).setOnClickListener { confirm() }
        batteryList = view.findViewById(R.id.ll_battery_types)
        buyList = view.findViewById(R.id.ll_buy_types)
        capacityView = view.findViewById(R.id.tv_capacity)
        rangeView = view.findViewById(R.id.tv_range)
        val carType = arguments?.getString(ARG_CAR_TYPE) ?: ""
        // Loads on an IO thread and handles the result on the main thread because onBatteryInfo
        // touches views; a failure only shows its message as a toast.
        disposables.add(CarRepositoryImp.getInstance().getBatteryInfo(carType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onBatteryInfo(it) }, { AppToast.show(it.message) }))
        return view
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Starts from the first capacity flagged default and its first default purchase way; with no
     * default capacity the one-argument constructor picks its own fallback. Rows are drawn before
     * the figures are shown.
     */
    private fun onBatteryInfo(info: BatteryInfoBean) {
        val data = info.data ?: emptyList()
        val current = data.firstOrNull { it.default }
        val buyType = current?.batteries?.firstOrNull { it.isDefault }
        model = info
        dataFactory = if (current != null) DataFactory(data, current.featureId, buyType?.mappingCode) else DataFactory(data)
        render()
        withBothNotNull(model, dataFactory, UpdateDataAction(this))
    }

    /** Shows the picked capacity's figures: its size counted up, and its range. */
    fun setupBattery(battery: DataBean) {
        // Reads the title's leading digits as the size: a title such as 75kWh counts up to 75 over
        // 500 ms, and a title without leading digits shows 0.
        val size = battery.title?.takeWhile { it.isDigit() }?.toFloatOrNull() ?: 0f
        val animator = ValueAnimator.ofFloat(0f, size)
        animator.addUpdateListener(AnimNumberTextListener(capacityView))
        animator.duration = 500
        animator.start()
        rangeView?.text = battery.priceDesc
    }

    /**
     * Runs again after every click, rebuilding both rows from the factory; batteryIndex is read
     * once, so purchase-way clicks act on the capacity selected when the rows were drawn.
     */
    private fun render() {
        val factory = dataFactory ?: return
        val batteryIndex = factory.getSelectedBatteryIndex()
        fill(batteryList, factory.getBatteryTypes()) { position, item ->
            if (!item.available) {
                AppToast.show(item.tips)
            } else {
                val featureId = model?.data?.getOrNull(position)?.featureId
                if (featureId != null) {
                    // setFeatureId rebuilds both lists, so the render that follows shows the new
                    // capacity's purchase ways and the figures are then refreshed.
                    factory.setFeatureId(featureId)
                    render()
                    withBothNotNull(model, dataFactory, UpdateSelectedDataAction(this))
                }
            }
        }
        fill(buyList, factory.getBuyTypes(batteryIndex)) { position, _ ->
            factory.selectBuyType(batteryIndex, position)
            render()
        }
    }

    /**
     * Clears the container and inflates one row per item; a null container or null items leaves it
     * empty. Selected rows get the blue background, unavailable rows are drawn at half opacity,
     * and each row passes its own position to onClick.
     */
    private fun fill(list: LinearLayout?, items: List<BatteryAdapter.BatteryItem>?, onClick: (Int, BatteryAdapter.BatteryItem) -> Unit) {
        list ?: return
        list.removeAllViews()
        items?.forEachIndexed { position, item ->
            val row = layoutInflater.inflate(R.layout.item_battery_new, list, false)
            row.findViewById<TextView>(R.id.tv_title).text = item.title
            row.findViewById<TextView>(R.id.tv_sub_title).text = item.priceDesc
            row.isSelected = item.selected
            row.setBackgroundResource(if (item.selected) R.drawable.shape_choose_car_selected_blue else R.drawable.shape_choose_car_select)
            row.alpha = if (item.available) 1.0f else 0.5f
            row.setOnClickListener { onClick(position, item) }
            list.addView(row)
        }
    }

    /**
     * Returns without closing until data has loaded; a purchase index that is out of range, or a
     * capacity with no batteries, gives the listener null for the purchase way.
     */
    private fun confirm() {
        val factory = dataFactory ?: return
        val battery = model?.data?.getOrNull(factory.getSelectedBatteryIndex()) ?: return
        val buyType = battery.batteries?.getOrNull(factory.getSelectedBuyIndex(factory.getSelectedBatteryIndex()))
        onBatterySelectListener?.onBatterySelected(battery, buyType)
        dismissAllowingStateLoss()
    }

    companion object {
        const val ARG_CAR_TYPE = "car_type"

        @JvmStatic
        fun newInstance(carType: String): BatterySelectFragment {
            val fragment = BatterySelectFragment()
            // Keeping the car type in the arguments lets onCreateView read it again if the
            // fragment is recreated.
            fragment.arguments = Bundle().apply { putString(ARG_CAR_TYPE, carType) }
            return fragment
        }
    }

    /**
     * Called by FragmentClickListener for the close button; allowing state loss lets the dismiss
     * go ahead even after state has been saved.
     */
    internal fun handleNegativeClick() {
        dismissAllowingStateLoss()
    }
}
