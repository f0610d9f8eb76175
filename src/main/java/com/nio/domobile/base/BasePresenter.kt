/*
 * Holds a presenter's view from construction until detachView clears it. Subclasses read the view
 * as nullable, and they can neither reassign it nor override detachView.
 */
package com.nio.domobile.base

import com.nio.infrastructure.BaseMvpPresenter
import com.nio.infrastructure.IBaseMvpView

abstract class BasePresenter<T : IBaseMvpView> : BaseMvpPresenter<IBaseMvpView> {

    protected var view: T? = null
        private set

    constructor(view: T) : super() {
        this.view = view
    }

    final override fun detachView() {
        this.view = null
    }
}
