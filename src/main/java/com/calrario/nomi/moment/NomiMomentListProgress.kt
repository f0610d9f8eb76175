/*
 * As a Function0, returns a new progress dialog on each call, built on the list fragment's
 * context, that back press and outside touches cannot dismiss. requireContext throws if the
 * fragment is detached.
 */
package com.calrario.nomi.moment

import cn.com.evsano.common.base.widget.NioProgressDialog
import kotlin.jvm.functions.Function0

internal class NomiMomentListProgress(private val fragment: NomiMomentListFragment)
    : Function0<NioProgressDialog> {

    override fun invoke(): NioProgressDialog {
        return createProgressDialog()
    }

    private fun createProgressDialog():NioProgressDialog{
        return NioProgressDialog(fragment.requireContext()).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

}
