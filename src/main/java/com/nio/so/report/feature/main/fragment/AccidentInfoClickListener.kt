/*
 * A click selects the second option: it sets selectedPosition to 1 when info exists, checks
 * radioButton2 and unchecks radioButton1 by hand, and only then notifies the fragment so it sees
 * the new state.
 */
package com.nio.so.report.feature.main.fragment

import android.view.View
import android.widget.RadioButton
import com.nio.so.report.data.AccidentInfoBean

class AccidentInfoClickListener(
    private val accidentInfo: AccidentInfoBean?,
    private val radioButton2: RadioButton,
    private val radioButton1: RadioButton,
    private val fragment: ReportMainFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (accidentInfo != null) {
            accidentInfo.selectedPosition = 1
        }
        radioButton2.isChecked = true
        radioButton1.isChecked = false
        fragment.onAccidentInfoChanged()
    }
}
