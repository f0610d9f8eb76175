/*
 * Builds the two driver ventilate options for a seat checkbox preference. They are inflated from
 * XML into the given flexbox container and then looked up by their key strings. When tspConfig is
 * set, the config's firstDriverVentilate and secondDriverVentilate values are passed to each
 * option's b(). The options are then checked so that one of those passing C() returns true from
 * m_().
 */
package com.calrario.android.support.v7.preference

import android.content.Context
import android.util.AttributeSet
import com.github.huangwenhuan0.widget.FlexboxLayoutPreferenceView
import com.calrario.R

class CheckBoxSeatVentilatePreference
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.calrarioCheckBoxTagsPreferenceStyle,
    defStyleRes: Int = 0
) : CheckBoxSeatPreference(
    context, attrs, defStyleAttr, defStyleRes
) {
    override fun setupVentilatePreferences(tagsContainer: FlexboxLayoutPreferenceView): List<TwoStatePreference> {
        tagsContainer.a(
            R.xml.preference_seat_options_ventilate,
            null
        )

        val firstPreference = tagsContainer.a(R.string.key_first_driver_ventilate)
                as TwoStatePreference
        val secondPreferference = tagsContainer.a(R.string.key_second_driver_ventilate)
                as TwoStatePreference


        tspConfig?.let {
            firstPreference.b(it.firstDriverVentilate)
            secondPreferference.b(it.secondDriverVentilate)


            // Only options whose C() returns true are candidates. If none of them returns true
            // from m_(), the first candidate gets h(true). If both are filtered out, firstOrNull
            // yields null and nothing is changed.
            val enabledPreferences = listOf(
                firstPreference, secondPreferference
            ).filter { it.C() }

            // make sure at least one of the remaining options is selected
            if (!enabledPreferences.any {
                    it.m_()
                }) {
                enabledPreferences.firstOrNull()?.h(true)
            }
        }

        // The list order is always first driver, then second driver, whether or not tspConfig was
        // set.
        return listOf(
            firstPreference, secondPreferference
        )
    }
}
