/*
 * Loads the reminders once in onCreate, queues them and shows one dialog at a time. Each dialog's
 * dismissal shows the next one, and an empty queue or a failed load finishes the activity.
 */
package com.nio.evsano.remind.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nio.evsano.remind.bean.PersonRemindBean
import com.nio.evsano.remind.network.RemindApi
import io.reactivex.disposables.CompositeDisposable

/**
 * Shows the user's pending personal reminders one after another (deep link nio://remind/person),
 * and closes when none is left.
 */
class PersonRemindActivity : AppCompatActivity() {

    private val disposables = CompositeDisposable()
    /**
     * First in, first out, so reminders appear in the order the server listed them.
     */
    private val pending = ArrayDeque<PersonRemindBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables.add(RemindApi.personReminds().subscribe({
            pending.addAll(it)
            showNext()
        }, { finish() }))
    }

    private fun showNext() {
        val bean = pending.removeFirstOrNull()
        if (bean == null) {
            finish()
            return
        }
        val dialog = PersonRemindDialog.newInstance(bean)
        dialog.setOnDismissListener(object : IDialogOnDismissListener {
            override fun onDismiss(dialog: IDialog) {
                // Skipped while finishing, so no dialog is added to a closing activity.
                if (!isFinishing) showNext()
            }
        })
        dialog.show(this)
    }

    override fun onDestroy() {
        // Drops the load subscription, so a reply arriving after destroy neither fills the queue
        // nor calls finish again.
        disposables.clear()
        super.onDestroy()
    }
}
