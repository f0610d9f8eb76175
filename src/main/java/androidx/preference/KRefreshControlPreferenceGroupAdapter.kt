/*
 * Adds a switch to the preference group adapter: while b is false, b(preference) returns without
 * reaching the base adapter. The companion's delayNotify wraps a block between a(false) and
 * a(true) calls on any RefreshController, and can time that block.
 */
package androidx.preference

import java.util.concurrent.TimeUnit

class KRefreshControlPreferenceGroupAdapter(screen: PreferenceScreen) : KPreferenceGroupAdapter(screen) {

    companion object {
        inline fun <T : RefreshController> T.delayNotify(
                notifyChanged: Boolean = true,
                showToast: Boolean = false,
                noinline measureTime: ((Long, TimeUnit) -> Unit)? = null,
                block: T.() -> Unit
        ) {
            try {
                a(false)
                if (showToast && measureTime != null) {
                    val start = System.nanoTime()
                    block()
                    val end = System.nanoTime()
                    // Nanoseconds are truncated to whole milliseconds, so 1,900,000 ns reports 1.
                    measureTime.invoke(TimeUnit.NANOSECONDS.toMillis(end - start), TimeUnit.MILLISECONDS)
                } else {
                    block()
                }
            } finally {
                // In finally, so both calls run even when block throws.
                a(true)
                a(notify = notifyChanged)
            }
        }
    }

    private var b = true

    fun a(enabled: Boolean) {
        this.b = enabled
    }

    override fun b(preference: Preference) {
        if (b) super.b(preference)
    }

}
