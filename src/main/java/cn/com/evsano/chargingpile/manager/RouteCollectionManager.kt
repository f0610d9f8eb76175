/*
 * A stateless singleton: each call sends one delete request to the charging back end and reports
 * the result through a listener that may be null.
 */
package cn.com.evsano.chargingpile.manager

import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingpile.data.api.PEApi

/** The user's saved routes on the charging back end. */
object RouteCollectionManager {

    interface OnResultListener {
        fun onSuccess()

        fun onFail(message: String?)
    }

    /** Removes the saved route of the road book; the listener hears the outcome on the main thread. */
    fun removeRouteCollection(roadBookId: String, listener: OnResultListener?) {
        // With a null listener the request still goes out, and both success and failure are then
        // dropped.
        PEApi.cancelCollect2(roadBookId)
            .compose(Rx2Helper.applyResultCheck())
            .compose(Rx2Helper.applySchedulers())
            .subscribe({ listener?.onSuccess() }, { listener?.onFail(it.message) })
    }
}
