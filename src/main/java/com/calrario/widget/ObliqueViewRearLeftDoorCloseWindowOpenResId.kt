/*
 * Function object that returns one fixed drawable resource id when invoked.
 */
package com.calrario.widget

import com.calrario.R

internal object ObliqueViewRearLeftDoorCloseWindowOpenResId : () -> Int {
    override fun invoke(): Int {
        return R.drawable.back_left_close_window_open
    }
}
