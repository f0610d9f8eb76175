/*
 * First step of a chain: it reads the account manager's login state when called and hands true to
 * behind, or a NotLoginException to behind.onError.
 */
package com.calrario.precondition.checker

import cn.com.evsano.account.AccountManager

/** Passes on when an account is logged in; a guest fails with [NotLoginException]. */
class LoginChecker(private val behind: PreconditionChecker<Boolean, *>) : PreconditionChecker<Any?, Boolean> {

    fun check(args: Any?) = doCheck(args)

    override fun doCheck(args: Any?) {
        if (AccountManager.getInstance().isLogin) behind.doCheck(true) else onError(NotLoginException())
    }

    override fun onError(error: Throwable) {
        behind.onError(error)
    }

    /**
     * The message is fixed, so handlers tell this failure apart by its type.
     */
    class NotLoginException : IllegalStateException("NOT_LOGIN_ERROR")
}
