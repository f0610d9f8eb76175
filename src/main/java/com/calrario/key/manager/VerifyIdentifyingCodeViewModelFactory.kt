/*
 * Builds the AuthAccountsViewModel for a fragment through MvRxViewModelProvider, then subscribes a
 * ViewModelStateCallback to it before returning it.
 */
package com.calrario.key.manager

import androidx.fragment.app.Fragment

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider

import kotlin.reflect.KClass

class VerifyIdentifyingCodeViewModelFactory(internal val fragment: Fragment,
                                            private val viewModelType: KClass<AuthAccountsViewModel>,
                                            private val viewModelClass:KClass<*>):()->BaseMvRxViewModel<AuthAccountsState> {

    override fun invoke(): BaseMvRxViewModel<AuthAccountsState> = createViewModel()

    private fun createViewModel():BaseMvRxViewModel<AuthAccountsState>{
        // The view model gets a fragment context made from the hosting activity, the fragment's
        // args and the fragment itself. It is keyed by viewModelClass's name rather than
        // viewModelType.
        val viewModel = MvRxViewModelProvider.get(
            viewModelType.java,
            AuthAccountsState::class.java,
            FragmentViewModelContext(
                fragment.requireActivity(),
                fragment._fragmentArgsProvider(),
                fragment
            ),
            viewModelClass.java.name
        )
        // The subscription uses the fragment as lifecycle owner, and the callback is given this
        // factory.
        viewModel.subscribe(fragment, subscriber = ViewModelStateCallback(this))
        return viewModel
    }
}
