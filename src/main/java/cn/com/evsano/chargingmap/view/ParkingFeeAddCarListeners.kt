/*
 * Listeners for the add-car page, each holding the activity and calling into its view model,
 * binding, province popup keyboard and persistence. Two inputs share the screen: the custom
 * province keyboard in a popup window, and the system keyboard for the rest of the plate. Opening
 * either one closes the other. Both stay shut while the view model says the plate cannot be
 * edited; a null value there still allows editing.
 */
package cn.com.evsano.chargingmap.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.Toast
import cn.com.evsano.chargingmap.view.common.IOnClick
import cn.com.evsano.chargingpile.system.SoftKeyBroadManager

/** Title bar back: leaves the page with resultCodeCancel. */
class BackListener(private val activity: ParkingFeeAddCarActivityKt) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.setResult(ParkingFeeAddCarActivityKt.resultCodeCancel)
        activity.finish()
    }
}

/** Title bar "跳过": asks before skipping. */
class JumpClick(private val activity: ParkingFeeAddCarActivityKt) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showCancelDialog()
    }
}

/** The province keyboard closed: the page is shown undimmed again. */
class PopWindowDismissListener(private val activity: ParkingFeeAddCarActivityKt) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.setWindowAlpha(1f)
    }
}

/** The system keyboard opening closes the province keyboard. */
class KeyboardStateListener(private val activity: ParkingFeeAddCarActivityKt) :
    SoftKeyBroadManager.SoftKeyboardStateListener {
    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
        activity.keyboardWindow?.dismiss()
    }

    override fun onSoftKeyboardClosed() {
    }
}

/** The province: opens the province keyboard; a tap beside its keys closes it. */
class FirstOptionClickListener(private val activity: ParkingFeeAddCarActivityKt) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.mViewModel.plateEditable.value == false) return
        // The system keyboard is hidden first, so the two keyboards are never shown together.
        activity.hideSoftInput()
        activity.showPopWindow(activity.mCustomKeyboardGroup, object : IOnClick {
            override fun onClick(v: View?) {
                activity.keyboardWindow?.dismiss()
            }
        })
    }
}

/** The plate field's row: lets the field take focus and opens the system keyboard. */
class SecondOptionClickListener(private val activity: ParkingFeeAddCarActivityKt) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.mViewModel.plateEditable.value == false) return
        val field = activity.binding.plateNumber
        // Focusability is switched on before requestFocus, because a non-focusable view refuses
        // focus.
        field.isFocusable = true
        field.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT is a request that the system may decline.
        imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** Submit: keeps the plate for the next visit and hands it back with resultCodeAddCar. */
class ThirdOptionClickListener(private val activity: ParkingFeeAddCarActivityKt) : View.OnClickListener {
    override fun onClick(v: View?) {
        val plate = activity.mViewModel.fullPlate()
        // A null plate stops here, before anything is saved or returned.
        if (plate == null) {
            Toast.makeText(activity, "请选择车牌省份", Toast.LENGTH_SHORT).show()
            return
        }
        // the key the page read its plate from
        val key = if (activity.isOwner && activity.vehicle != null) activity.buildVehicleCacheKey()
        else activity.buildOtherVehicleCacheKey()
        activity.mPersistenceManager.putString(key, plate)
        // The plate goes back twice: in the store and in the result intent under plateNumberKey.
        activity.setResult(
            ParkingFeeAddCarActivityKt.resultCodeAddCar,
            Intent().putExtra(ParkingFeeAddCarActivityKt.plateNumberKey, plate)
        )
        activity.finish()
    }
}
