/*
 * Exercises the vehicle custom views on Robolectric's main looper. Only NBSButton is placed in an
 * activity, because its pulses start once it is laid out. Animations are advanced by idling the
 * looper for a second of looper time, after which the end state is checked. The dot indicator's
 * retreat settles to -1, the colour swatch grows to full size, and the progress label shows the
 * value set.
 */
package com.calrario.widget

import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The vehicle views' own rules. */
@RunWith(RobolectricTestRunner::class)
class CalrarioViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pageIndicatorFollowsThePagerAndSettlesOnTheNewDot() {
        val pager = ViewPager(context)
        // Four plain pages; the adapter adds and removes each page view itself, as ViewPager
        // requires of its adapter.
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 4
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any = View(context).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        val indicator = DotsPageIndicator(context)
        indicator.setViewPager(pager)
        // Jumping from page 0 to 3 moves the current page at once and starts the retreat
        // animation. retreatLeft is non-negative while it runs and -1 after a second of looper
        // time.
        pager.currentItem = 3
        assertEquals(3, indicator.currentPage)
        assertTrue(indicator.retreatLeft >= 0f)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(-1f, indicator.retreatLeft, 0f)
        pager.currentItem = 1
        assertEquals(1, indicator.currentPage)
    }

    @Test
    fun keyColourGrowsWhileChosen() {
        val view = KeyColorView(context)
        // Laid out at 90 by 90: unchecked, the swatch is 60 wide; once checked, it animates to the
        // full 90 in both width and height.
        view.layout(0, 0, 90, 90)
        assertEquals(60, view.colorTarget.layoutParams.width)
        view.isChecked = true
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(90, view.colorTarget.layoutParams.width)
        assertEquals(90, view.colorTarget.layoutParams.height)
    }

    @Test
    fun userRowChecksThroughItsButton() {
        val row = UserInfoStateItemView(context)
        // toggle on the row is relayed to its checkable button, and setting isChecked to false
        // goes through the button the same way.
        row.toggle()
        assertTrue(row.getCheckableButton().isChecked)
        assertTrue(row.isChecked)
        row.isChecked = false
        assertFalse(row.getCheckableButton().isChecked)
    }

    @Test
    fun progressNumberFollowsTheBarAsItIsDrawn() {
        val view = TrapeziumProgressWrapperView(context)
        // Measured and laid out at exactly 300 by 40 so the bar has a width to grow in. The label
        // is set while the bar is drawn, hence the draw into a bitmap after the animation has run.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 300, 40)
        view.setProgress(80f, android.graphics.Color.GREEN)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(300, 40, android.graphics.Bitmap.Config.ARGB_8888)))
        assertEquals("80", view.findViewById<android.widget.TextView>(com.calrario.R.id.progressTextView).text.toString())
    }

    @Test
    fun startButtonStartsEveryPulseOnceLaidOut() {
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val button = NBSButton(activity)
        activity.setContentView(button)
        // Lets the layout pass finish before startPulse is called.
        ShadowLooper.idleMainLooper()
        button.startPulse()
        // startPulse starts nothing in the same call; the drawables are started on a later turn of
        // the main looper.
        assertFalse(button.pulseDrawables.any { it.isPulsing })
        // Looked at on the turn after the start (Robolectric cuts an endless pulse short).
        var pulsing = listOf<Boolean>()
        button.post { pulsing = button.pulseDrawables.map { it.isPulsing } }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true, true), pulsing)
    }
}
