/*
 * Wraps SimpleMapCardView.startLoading in a Runnable.
 */
package cn.com.evsano.chargingmap.ui

class ShowLoadingRunnable(private val view: SimpleMapCardView) : Runnable {
    override fun run() {
        view.startLoading()
    }

}
