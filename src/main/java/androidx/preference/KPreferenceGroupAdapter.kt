/*
 * Routes each per-preference change through b, whose default runs the library's own handling; a
 * subclass that overrides b without calling super holds that change back.
 */
package androidx.preference

import android.annotation.SuppressLint

/**
 * The library's adapter with its per-preference change callback handed to [b], so that
 * subclasses can hold it back.
 */
@SuppressLint("RestrictedApi")
open class KPreferenceGroupAdapter(preferenceGroup: PreferenceGroup) : PreferenceGroupAdapter(preferenceGroup) {

    final override fun onPreferenceChange(preference: Preference) {
        b(preference)
    }

    open fun b(preference: Preference) {
        super.onPreferenceChange(preference)
    }
}
