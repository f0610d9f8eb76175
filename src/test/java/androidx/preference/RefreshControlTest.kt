/*
 * Checks three things: preference changes made inside delayNotify send no per-item updates and end
 * in a single full refresh; changes made afterwards notify per item again; and notifyChanged =
 * false suppresses even the final refresh.
 */
package androidx.preference

import android.content.Context
import androidx.preference.KRefreshControlPreferenceGroupAdapter.Companion.delayNotify
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RefreshControlTest {

    @Test
    fun changesInsideDelayNotifyAreDroppedThenTheListRedrawsOnce() {
        val context: Context = RuntimeEnvironment.getApplication()
        val screen = PreferenceManager(context).createPreferenceScreen(context)
        val pref = Preference(context).apply { key = "a"; title = "A" }
        screen.addPreference(pref)
        val adapter = KRefreshControlPreferenceGroupAdapter(screen)
        val events = mutableListOf<String>()
        // The observer records onChanged as "all" and range changes as "item", so the list of
        // events shows exactly what the adapter sent, in order.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { events += "all" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { events += "item" }
        })
        val controller = RefreshController.a { adapter }

        controller.delayNotify { pref.title = "B"; pref.summary = "s" }
        assertEquals(listOf("all"), events)

        pref.title = "C"
        assertEquals(listOf("all", "item"), events)

        // Cleared so the last check sees only what the second delayNotify sends.
        events.clear()
        controller.delayNotify(notifyChanged = false) { pref.title = "D" }
        assertEquals(emptyList<String>(), events)
    }
}
