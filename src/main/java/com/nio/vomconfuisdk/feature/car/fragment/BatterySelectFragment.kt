package com.nio.vomconfuisdk.feature.car.fragment

import androidx.fragment.app.DialogFragment
import com.nio.vomconfuisdk.feature.car.adapter.BatteryAdapter
import com.nio.vomuicore.domain.bean.BatteryInfoBean.DataBean
import com.nio.vomuicore.utils.CollectionUtils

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

        constructor(src: List<DataBean>) {
            this.src = src

            val itemCount = src.size

            // 处理选中的车型
            if (itemCount > 0) {
                // If several entries are default, the last one wins. If none is, the index falls
                // back to 0. With an empty list it stays -1 and featureId stays null.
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
         * featureId picks the battery type. If nothing matches it, updateSelectedIndex falls back
         * to index 0.
         */
        constructor(src: List<DataBean>, featureId: String, mappingCode: String?) {
            this.src = src

            this.featureId = featureId
            this.mappingCode = mappingCode

            // Must run before rebuild, which marks the battery item at selectedIndex as selected.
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
            // An empty source leaves selectedIndex unchanged.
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
            var list: List<BatteryAdapter.BatteryItem> = ArrayList()
            // index must be within buyTypeList. A null index gives an empty list.
            if (batteryTypeList.isNotEmpty() && index != null) {
                list = buyTypeList[index]
            }
            return list
        }

        fun rebuild() {
            batteryTypeList = ArrayList()
            buyTypeList = ArrayList()

            // buyTypeList[i] holds the buy options of src[i] and batteryTypeList[i], so all three
            // share indexes.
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
                    // Fallback order: first an exact code match, then isDefault only when no code
                    // is set, then options without a code, then isDefault. More than one option
                    // can end up selected.
                    if (!CollectionUtils.isEmpty(buyTypes) && !hasSelected(buyTypes)) {
                        if (mappingCode == null) {
                            for ((i, bean) in optioBean.withIndex()) {
                                buyTypes[i].selected = bean.isDefault
                            }
                        }
                    }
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
            if (index != null) {
                // A position outside the list leaves no option selected.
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
            if (index != null) {
                // Changes selection in place without rebuild. If no option matches, all are
                // cleared.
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
         * Keeps the current mappingCode, so the rebuild still tries to match it.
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
            // Returns 0 for a null index or when nothing is selected, and -1 only when buyTypeList
            // is empty.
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

        /**
         * Applies only at the next rebuild, for example through setFeatureId.
         */
        fun setMappingCode(mappingCode: String) {
            this.mappingCode = mappingCode
        }

        /**
         * 获取使用类型列表
         */
        fun getBatteryTypes(): List<BatteryAdapter.BatteryItem>? {
            return batteryTypeList
        }

        fun getSelectedBatteryIndex(): Int {
            for ((i, item) in batteryTypeList.withIndex()) {
                if (item.selected) {
                    return i
                }
            }
            // Also 0 when the list is empty, which callers then use as an index.
            return 0
        }

        fun hasData(): Boolean {
            return src.isNotEmpty() && batteryTypeList.isNotEmpty() && buyTypeList.isNotEmpty()
        }
    }

    internal fun handleNegativeClick() {
        dismissAllowingStateLoss()
    }
}
