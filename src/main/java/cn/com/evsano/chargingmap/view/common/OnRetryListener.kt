/*
 * One-method callback invoked when a retry is requested.
 */
package cn.com.evsano.chargingmap.view.common

interface OnRetryListener {

    fun onRetry()
}
