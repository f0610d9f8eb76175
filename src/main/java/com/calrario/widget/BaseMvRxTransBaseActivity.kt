/*
 * Ties the MvRx view-model store to this activity's lifecycle. The store is created lazily around
 * the activity's viewModelStore. View models are restored before super.onCreate, which recreates
 * fragments that may look them up, and are saved after the superclass has written its own state.
 */
package com.calrario.widget

import android.os.Bundle

import cn.com.evsano.common.base.activity.TransBaseActivity

import com.airbnb.mvrx.MvRxViewModelStore
import com.airbnb.mvrx.MvRxViewModelStoreOwner

abstract class BaseMvRxTransBaseActivity : TransBaseActivity(), MvRxViewModelStoreOwner {

    override val mvrxViewModelStore: MvRxViewModelStore by lazy {
        MvRxViewModelStore(viewModelStore)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mvrxViewModelStore.restoreViewModels(this, savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvrxViewModelStore.saveViewModels(outState)
    }
}
