/*
 * Holds the key-binding screen's MvRx state and the stream helpers that feed it. The view model
 * runs its requests through refused or accountsOf. MvRx then reduces each Async step into a new
 * copy of the state through withBinding or withAccounts. A reply whose isSuccess is false becomes
 * an error, so it reaches the state as Fail rather than as data. ViewModelStateCallback is built
 * from a VerifyIdentifyingCodeViewModelFactory and acts on that factory's fragment.
 */
package com.calrario.key.manager

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.calrario.key.manager.bean.AuthAccount
import com.calrario.key.manager.bean.AuthAccountList
import io.reactivex.Observable
import retrofit.nio.rx2.Model
import retrofit.nio.rx2.NServiceException

/** The key-binding screen's state: the binding request, its loading flag and message, the accounts. */
data class AuthAccountsState(
    val vehicleId: String = "",
    val isLoading: Boolean = false,
    val message: String? = null,
    val keyBindingAsync: Async<Model<Void>> = Uninitialized,
    val accounts: Async<List<AuthAccount>> = Uninitialized
) : MvRxState {
    /**
     * Each with* method returns a copy, because MvRx state is immutable; the previous instance
     * stays as it was.
     */
    fun withVehicleId(vehicleId: String) = copy(vehicleId = vehicleId)

    /**
     * Only Loading sets isLoading, and any other step clears it. Only a Fail carries a message,
     * taken from its error, so Success and Uninitialized wipe the previous message. The cast is
     * unchecked; verifyCode is the caller, and it passes the Async of the verify request.
     */
    @Suppress("UNCHECKED_CAST")
    fun withBinding(async: Async<*>) = copy(keyBindingAsync = async as Async<Model<Void>>,
        isLoading = async is Loading, message = (async as? Fail)?.error?.message)

    /**
     * Unchecked like withBinding; loadAuthAccounts is the caller, and its stream yields
     * List<AuthAccount>.
     */
    @Suppress("UNCHECKED_CAST")
    fun withAccounts(async: Async<*>) = copy(accounts = async as Async<List<AuthAccount>>)
}

/** A reply the server refused fails the stream with its message. */
fun <T> refused(upstream: Observable<Model<T>>): Observable<Model<T>> = upstream.map {
    // Throwing inside map ends the stream with onError, so MvRx's execute records the refusal as
    // Fail.
    if (!it.isSuccess) throw NServiceException(it)
    it
}

/** The accounts of a reply, none when it has none. */
fun accountsOf(upstream: Observable<Model<AuthAccountList>>): Observable<List<AuthAccount>> =
    refused(upstream).map { it.data?.accounts ?: emptyList() }

/** Redraws the fragment whose view model the factory made on every state change. */
class ViewModelStateCallback(private val factory: VerifyIdentifyingCodeViewModelFactory) : (AuthAccountsState) -> Unit {
    /**
     * The factory's fragment must be an MvRxView, or this cast throws ClassCastException.
     */
    override fun invoke(state: AuthAccountsState) {
        (factory.fragment as com.airbnb.mvrx.MvRxView).postInvalidate()
    }
}
