/*
 * Handles the invite result string: the loading dots are hidden first, then the literal "success"
 * opens the chat and anything else becomes a toast.
 */
package cn.com.evsano.im.teamtravel.feature.teamupJoin

import android.text.TextUtils

import androidx.lifecycle.Observer

import cn.com.evsano.base.utils.ResUtils
import cn.com.evsano.im.IMManager
import cn.com.evsano.im.R

import com.nio.common.widget.toast.NToastUtils

internal class InviteResultObserver(val activity: TeamupJoinGroupDetailActivity) : Observer<String> {
    override fun onChanged(s: String?) {
        activity.hideDotLoading()
        if ("success" == s) {
            activity.startChat()
        } else {
            // A null or empty result falls back to the generic invite-failed text, and any other
            // string is shown as the message itself.
            val toast = if (TextUtils.isEmpty(s)) {
                ResUtils.getString(R.string.user_invite_friend_failed)
            } else {
                s
            }
            NToastUtils.showToast(IMManager.getContext(), toast)
        }
    }
}
