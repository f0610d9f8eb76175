/*
 * Runnable that hides the fragment's loading indicator, then reloads its data with isRefresh set
 * to true.
 */
package com.nio.app.favoritecar.fragment

internal class  // 隐藏loading
FavoriteCarFragmentFetchData12
constructor(// outer class instance
    private val parent: FavoriteCarFragmentFetchData1
) : Runnable {

    override fun run() {
        parent.fragment.hideLoading()
        parent.fragment.loadData(isRefresh = true)
    }
}
