/*
 * Lets a batch of preference updates run with per-preference notifications switched off, then
 * redraws the list once. The companion's a builds a controller over an adapter fetched anew on
 * every call, so a replaced adapter is the one controlled. The extension a ends a batch by calling
 * notifyChanged only when asked.
 */
package androidx.preference

/**
 * Pauses a preference list's change notifications for a batch of updates, see
 * [KRefreshControlPreferenceGroupAdapter.delayNotify].
 */
interface RefreshController {

    /** Lets per-preference changes through to the list, or drops them. */
    fun a(enabled: Boolean)

    /** Redraws the whole list. */
    fun notifyChanged()

    companion object {
        /** A controller for the adapter that [provider] returns at the time of each call. */
        fun a(provider: () -> KRefreshControlPreferenceGroupAdapter): RefreshController = object : RefreshController {
            override fun a(enabled: Boolean) = provider().a(enabled)

            override fun notifyChanged() = provider().notifyDataSetChanged()
        }
    }
}

/** Ends a batch: with [notify] the whole list is redrawn once. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun RefreshController.a(notify: Boolean) {
    if (notify) notifyChanged()
}
