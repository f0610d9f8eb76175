/*
 * Factory that returns a new FeeDetailViewModel for any requested class, with an unchecked cast to
 * T.
 */
package com.nio.app.br.order.fee

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FeeDetailViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            FeeDetailViewModel() as T
}
