/*
 * View contract of the tab screen: MyOrdersPresenter calls showLoading, then either showTabs and
 * showFilters or showLoadError.
 */
package com.nio.domobile.nioapp.myorders.feature.main.base

import com.nio.domobile.nioapp.myorders.data.bean.FilterBean
import com.nio.domobile.nioapp.myorders.data.bean.TabsBean
import com.nio.infrastructure.IBaseMvpView

interface IMyOrdersContract {

    interface View : IBaseMvpView {
        fun showLoading()

        fun showTabs(bean: TabsBean)

        fun showFilters(list: MutableList<FilterBean>?)

        fun showLoadError()
    }
}
