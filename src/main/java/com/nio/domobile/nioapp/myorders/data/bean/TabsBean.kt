/*
 * The tab setup: MyOrdersActivity builds one list per tab and the filter sheet from filters.
 */
package com.nio.domobile.nioapp.myorders.data.bean

class TabsBean : BaseBean() {
    var tabs: List<Tab>? = null
    var filters: MutableList<FilterBean>? = null
}
