/*
 * Error consumer for a configuration request: accept passes the throwable to handleError, which
 * hides the fragment's loading indicator and logs a fixed debug line.
 */
package com.nio.app.favoritecar.fragment

import com.nio.vomcore.log.Logger
import io.reactivex.functions.Consumer

internal class FavoriteCarFragmentGetConfInfoError(private val fragment: FavoriteCarFragment) : Consumer<Throwable> {
    fun handleError(it: Throwable?) {
        fragment.hideLoading()
        Logger.d("FavoriteCarFragment", "===配置单数据获取失败===")
    }

    override fun accept(t: Throwable?) {
        handleError(t)
    }
}
