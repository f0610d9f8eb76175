/*
 * Implemented by BActivityMvp; presenters call these to drive loading and error overlays.
 */
package com.nio.vomuicore.base

/**
 * What a vom presenter asks of its screen: a loading state and an overlay for an empty page or a
 * network error, drawn into the container with the given id.
 */
interface IBaseViewMvp {
    fun showLoading()

    fun hideLoading()

    fun showPageMessage(type: Int?, message: String)

    fun showNetErrorView(errorCode: Int?)
}
