package com.calrario.control.nbs

import com.calrario.common.toast
import io.reactivex.functions.Consumer

internal class TrySaveErrorHandler(
    private val viewModel: LogViewModel,
    private val callback: ((Boolean) -> Unit)?,
    private val showToast: Boolean) : Consumer<Throwable>{
    /**
     * Every failure, whatever its type, shows the same toast when enabled.
     */
    override fun accept(t: Throwable?) {
        if (showToast) {
            viewModel.app.toast("NBS Log Save Failed.")
        }
        callback?.invoke(false)
    }

}
