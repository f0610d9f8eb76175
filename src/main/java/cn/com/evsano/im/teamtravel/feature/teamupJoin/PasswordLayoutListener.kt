/*
 * Opens the soft keyboard for the password field once the activity's layout has been laid out.
 */
package cn.com.evsano.im.teamtravel.feature.teamupJoin

import android.view.ViewTreeObserver

import cn.com.evsano.im.R
import cn.com.evsano.im.teamtravel.view.PassWordInputEditText

class PasswordLayoutListener(private val activity:TeamupPasswordActivity):ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        activity.showSoftInputFromWindow(activity.findViewById(R.id.mETTeamPW))
        // Removing itself keeps this one-shot; if it stayed registered, every later layout pass
        // would reopen the keyboard.
        activity.findViewById<PassWordInputEditText>(R.id.mETTeamPW).viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
