package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The view model of the fragment's activity, made on first use through the activity's default
 * factory (fragment-ktx is not served here: its one call is written out).
 */
inline fun <reified VM : ViewModel> Fragment.activityViewModels(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(requireActivity()).get(VM::class.java) }

/** The fragment's own view model, made on first use through the fragment's default factory. */
inline fun <reified VM : ViewModel> Fragment.viewModels(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this).get(VM::class.java) }
