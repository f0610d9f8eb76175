/*
 * A zero-argument function that applies a location bean to the fragment reached through the
 * observer. It stores the bean as the location group's tag, unchecks the no-location button, then
 * checks the location button and sets its label to the bean's name.
 */
package com.nio.moments.establish.fragment

import com.nio.moments.entity.est.EstablishLocationBean

/**
 * 功能: 应用定位结果
 */
class EstInfoLocationAction constructor(
    private val bean: EstablishLocationBean,
    private val outer: InitViewModelObserver
) : () -> Unit {
    override fun invoke() {
        applyLocation()
    }

    private fun applyLocation() {
        EstInfoFragment.getLocationGroup(outer.fragment).apply {
            tag = bean
        }
        EstInfoFragment.getNoLocationButton(outer.fragment).apply {
            isChecked = false
        }
        EstInfoFragment.getLocationButton(outer.fragment).apply {
            isChecked = true
            text = bean.name
        }
    }
}
