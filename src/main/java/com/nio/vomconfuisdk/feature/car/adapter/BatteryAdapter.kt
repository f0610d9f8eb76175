/*
 * Holds the display state of one menu row in the battery picker: a title, a subtitle, whether it
 * is chosen, whether it can be picked, and a hint to show when it cannot.
 */
package com.nio.vomconfuisdk.feature.car.adapter

/**
 * 电池adapter
 */
class BatteryAdapter {

    /**
     * 电池item
     */
    class BatteryItem {
        // 菜单标题
        val title: String?

        // 菜单的副标题
        val priceDesc: String?

        // 是否选择
        var selected = false

        //是否可用
        var available = true
            private set

        /**
         * 提示语
         */
        var tips: String? = null
            private set

        constructor(title: String?, priceDesc: String?) {
            this.title = title
            this.priceDesc = priceDesc
        }

        constructor(title: String?, priceDesc: String?, selected: Boolean) : this(title, priceDesc) {
            this.selected = selected
        }

        /**
         * Only this constructor can set available and tips; the shorter ones leave the row
         * available with no hint.
         */
        constructor(
            title: String?,
            priceDesc: String?,
            selected: Boolean,
            available: Boolean,
            tips: String?
        ) : this(title, priceDesc, selected) {
            this.available = available
            this.tips = tips
        }

    }
}
