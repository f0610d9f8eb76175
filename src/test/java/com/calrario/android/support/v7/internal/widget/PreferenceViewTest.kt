/*
 * Builds a PreferenceView from an attribute set that names the list layout, gives it a screen of
 * three rows made with the module's helpers, and reads the bound rows from its RecyclerView. Each
 * change is followed by idling the main looper, so the adapter picks up the change. An explicit
 * measure and layout then creates or rebinds the row views that are read next.
 */
package com.calrario.android.support.v7.internal.widget

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrario.R
import com.calrario.android.support.v7.preference.PkgVersionPreference
import com.calrario.android.support.v7.preference.SwitchLoadingPreferenceCompat
import com.calrario.android.support.v7.preference.createStatusDivider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** PreferenceView lists its preferences in its own RecyclerView, with the module's preference rows. */
@RunWith(RobolectricTestRunner::class)
class PreferenceViewTest {

    /**
     * An exact 1080 by 1920 pass gives the RecyclerView a size. Without it, no children are laid
     * out and getChildAt returns null.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    @Test
    fun rowsAreBoundAndTheLoadingSwitchShowsItsProgressWhileLoading() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Set before the view is created, because the preference rows are built against AppCompat
        // theme attributes.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.layout, "@layout/preference_list_fragment")
            .build()
        val view = PreferenceView(activity, attrs)
        activity.setContentView(view)

        val context = view.preferenceManager.context
        val screen = view.preferenceManager.createPreferenceScreen(context)
        val version = PkgVersionPreference(context).apply { key = "pkg"; title = "Software"; summary = "2.1.0" }
        // isPersistent is false, so toggling the switch writes nothing to shared preferences.
        val switch = SwitchLoadingPreferenceCompat(context).apply { key = "notify"; title = "Notify"; isPersistent = false }
        screen.addPreference(version)
        screen.addPreference(createStatusDivider(context))
        screen.addPreference(switch)
        view.setPreferenceScreen(screen)
        ShadowLooper.idleMainLooper()
        layout(view)

        val list: RecyclerView = view.listView
        assertEquals(3, list.adapter!!.itemCount)
        val first = list.getChildAt(0)
        assertEquals("Software", first.findViewById<TextView>(android.R.id.title).text.toString())
        assertEquals("2.1.0", first.findViewById<TextView>(android.R.id.summary).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(android.R.id.icon).visibility)
        // Item 1 is the status divider, which is not selectable.
        assertFalse(list.adapter!!.let { (it as androidx.preference.PreferenceGroupAdapter).getItem(1)!!.isSelectable })

        // turning the switch on waits for the car: the progress shows in the switch's place
        switch.isChecked = true
        // Checking the switch puts it into its loading state, which the row shows after the next
        // bind.
        ShadowLooper.idleMainLooper()
        layout(view)
        // The row is looked up again after each layout, because the rebind may give position 2 a
        // different view.
        val row = list.getChildAt(2) as ViewGroup
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.switchLoading).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.switchWidget).visibility)

        switch.isLoading = false
        ShadowLooper.idleMainLooper()
        layout(view)
        val done = list.getChildAt(2) as ViewGroup
        assertEquals(View.GONE, done.findViewById<View>(R.id.switchLoading).visibility)
        assertTrue(done.findViewById<View>(R.id.switchWidget).visibility == View.VISIBLE)
    }
}
