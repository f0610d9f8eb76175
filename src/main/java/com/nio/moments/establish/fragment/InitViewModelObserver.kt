/*
 * Applies each location the info page's view model posts by running EstInfoLocationAction with it;
 * a null value does nothing.
 */
package com.nio.moments.establish.fragment

import androidx.lifecycle.Observer
import com.nio.moments.entity.est.EstablishLocationBean

/**
 * Watches the info page's location once its view model is set up, and applies each place found.
 */
class InitViewModelObserver(val fragment: EstInfoFragment) : Observer<EstablishLocationBean> {
    override fun onChanged(bean: EstablishLocationBean?) {
        if (bean != null) {
            EstInfoLocationAction(bean, this).invoke()
        }
    }
}
