/*
 * Forwards every click, whatever view sent it, to the fragment's handleClick.
 */
package com.nio.so.report.feature.main.fragment

import android.view.View

class ReportMainClickListener(private val fragment: ReportMainFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.handleClick()
    }
}
