/*
 * Callback given to CustomKeyboardWindowView; v is the view that was clicked.
 */
package cn.com.evsano.chargingmap.view.common

import android.view.View

/** A tap on the plate keyboard popup outside its keys. */
interface IOnClick {
    fun onClick(v: View?)
}
