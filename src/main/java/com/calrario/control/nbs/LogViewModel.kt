/*
 * Writes summon session logs on the io scheduler, one timestamped file per save, and reports the
 * result on the main thread. Failures go to TrySaveErrorHandler with the same callback and toast
 * choice.
 */
package com.calrario.control.nbs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calrario.common.toast
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/** Keeps the summon sessions' logs, one file a session in the app's nbs_log folder. */
class LogViewModel(val app: Application) : AndroidViewModel(app) {

    private val disposables = CompositeDisposable()

    val logDir: File get() = File(app.filesDir, "nbs_log")

    fun trySave(lines: List<String>, callback: ((Boolean) -> Unit)?, showToast: Boolean) {
        disposables.add(Completable.fromAction {
            logDir.mkdirs()
            // Lines are joined with newlines, with none after the last.
            File(logDir, "nbs_${System.currentTimeMillis()}.log").writeText(lines.joinToString("\n"))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (showToast) app.toast("NBS Log Saved.")
            callback?.invoke(true)
        }, TrySaveErrorHandler(this, callback, showToast)))
    }

    /**
     * Clearing disposes a save still running when the view model goes away, so its callback never
     * fires.
     */
    override fun onCleared() = disposables.clear()
}
