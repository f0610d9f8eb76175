/*
 * A filter choice that MyOrdersActivity hands to the filter sheet.
 */
package com.nio.domobile.nioapp.myorders.data.bean

/**
 * One row of the filter sheet; isChoosed is the row's check state.
 */
class FilterBean : BaseBean() {
    var id: Int? = null
    var name: String? = null
    var isChoosed: Boolean? = null
}
