/*
 * Function object that returns one fixed drawable resource id when invoked.
 */
package com.calrario.widget

import com.calrario.R

internal object ObliqueViewFrontRightDoorOpenWindowOpenResId : () -> Int {
    override fun invoke(): Int {
        return R.drawable.front_right_open_window_open
    }
}
