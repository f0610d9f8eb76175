/*
 * Asks the repository for the tab setup and passes it to the screen.
 */
package com.nio.domobile.nioapp.myorders.feature.main.base

import com.nio.domobile.base.BasePresenter
import com.nio.domobile.nioapp.myorders.data.DataRepository
import com.nio.domobile.nioapp.myorders.data.remote.DataRepositoryImpl

/**
 * Loads the tabs and filters of my orders.
 */
class MyOrdersPresenter(view: IMyOrdersContract.View) : BasePresenter<IMyOrdersContract.View>(view) {
    private val repository: DataRepository = DataRepositoryImpl()

    fun loadTabs() {
        view?.showLoading()
        addDisposable(repository.getTabs().subscribe({ response ->
            val tabs = response.data?.list?.firstOrNull()
            // A success answer with an empty list is also treated as an error.
            if (response.isSuccess() && tabs != null) {
                view?.showTabs(tabs)
                view?.showFilters(tabs.filters)
            } else {
                view?.showLoadError()
            }
        }, { view?.showLoadError() }))
    }
}
