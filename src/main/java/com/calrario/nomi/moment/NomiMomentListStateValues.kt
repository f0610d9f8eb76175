/*
 * Function reference to NomiMomentListState.values, which returns a new array each call.
 */
package com.calrario.nomi.moment

import com.calrario.nomi.moment.bean.NomiMomentListState

internal val nomiMomentListStateValues = NomiMomentListState::values
