/*
 * Function object that returns one fixed drawable resource id when invoked.
 */
package com.calrario.widget

import com.calrario.R

internal object ObliqueViewRearLeftDoorOpenWindowOpenResId : () -> Int {
    override fun invoke(): Int {
        return R.drawable.back_left_open_window_open
    }
}
