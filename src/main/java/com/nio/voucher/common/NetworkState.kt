/*
 * Equality is by reference, since equals is not overridden, so states compare with LOADING or
 * LOADED by identity. initeMsg keeps loading and code and sets only msg.
 */
package com.nio.voucher.common

/**
 * A request's state for the voucher lists. LOADING and LOADED are the two shared states; a
 * failure is a copy carrying its message (initeMsg), which equals neither of them.
 */
class NetworkState private constructor(val loading: Boolean, val msg: String? = null, val code: String? = null) {

    fun initeMsg(msg: String?): NetworkState = NetworkState(loading, msg, code)

    companion object {
        @JvmField
        val LOADING = NetworkState(true)
        @JvmField
        val LOADED = NetworkState(false)
    }
}
