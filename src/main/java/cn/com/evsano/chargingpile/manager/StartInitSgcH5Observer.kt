/*
 * Passes a sign-in reply to the SgcH5Manager's callback: onNext hands on the token and onError
 * hands on the message. manager.callback is read when the reply arrives, so the callback set at
 * that moment is the one told. A null callback drops the result.
 */
package cn.com.evsano.chargingpile.manager

import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.chargingpile.data.model.SgcUserToken
import cn.com.evsano.data.api.rx2.ConsumerObserver

/** The grid operator's sign-in answer, told to the manager's callback. */
class StartInitSgcH5Observer(private val manager: SgcH5Manager) : ConsumerObserver<SgcUserToken>() {
    override fun onNext(token: SgcUserToken) {
        manager.callback?.onSgcLogin(token)
    }

    override fun onError(code: Int, resultCode: String?, message: String?, model: BaseModel<*>?) {
        // A missing message becomes an empty string because onSgcLoginFailed takes a non-null
        // String.
        manager.callback?.onSgcLoginFailed(message ?: "")
    }
}

/** Told whether the grid operator signed the user in (with the token and its page) or why not. */
interface SgcH5ManagerCallback {
    fun onSgcLogin(token: SgcUserToken)

    fun onSgcLoginFailed(message: String)
}
