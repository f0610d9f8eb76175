/*
 * Observer of tab names: each onNext goes to handleTab, while completion and errors are only
 * logged.
 */
package com.nio.app.favoritecar.fragment

import com.nio.vomcore.log.Logger
import io.reactivex.observers.DisposableObserver

class FavoriteCarFragmentOnActivityCreated1(private val fragment: FavoriteCarFragment) : DisposableObserver<String>() {
    fun handleTab(t: String) {
        Logger.d("FavoriteCarFragment", "onNext()==>$t")
        // Exact match only, so a name such as tab_MyCar takes the else branch.
        if ("tab_mycar" == t) {
            fragment.setMyCarVisible(true)
            fragment.loadMyCar()
        } else {
            fragment.setMyCarVisible(false)
            fragment.hideLoading()
            fragment.onTabLeft()
        }
    }

    override fun onNext(t: String) {
        handleTab(t)
    }

    override fun onComplete() {
        Logger.d("FavoriteCarFragment", "==onComplete()==")
    }

    override fun onError(e: Throwable) {
        Logger.d("FavoriteCarFragment", "onError()==>$e")
    }

}
