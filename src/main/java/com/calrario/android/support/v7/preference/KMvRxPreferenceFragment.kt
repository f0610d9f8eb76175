/*
 * Makes a preference fragment an MvRx view. View models are kept in an MvRxViewModelStore over the
 * fragment's store, saved with the instance state and restored in onCreate before super.onCreate.
 * The view is invalidated on each start unless the constructor flag is false.
 */
package com.calrario.android.support.v7.preference

import android.os.Bundle
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelStore

abstract class KMvRxPreferenceFragment @JvmOverloads constructor(private var invalidateOnStart: Boolean = true) : KPreferenceFragmentCompat(), MvRxView {

	override val mvrxViewModelStore by lazy { MvRxViewModelStore(viewModelStore) }

	/** The id the view's unique-only subscriptions are kept under. */
	override val mvrxViewId: String by lazy { java.util.UUID.randomUUID().toString() }

	override fun onStart() {
		super.onStart()
		if (invalidateOnStart) postInvalidate()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		mvrxViewModelStore.saveViewModels(outState)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		mvrxViewModelStore.restoreViewModels(this, savedInstanceState)
		super.onCreate(savedInstanceState)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
