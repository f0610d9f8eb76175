/*
 * Shows a car's auto-withhold setup for wire-transfer bills and lets the user open it. The VIN
 * comes from the intent's data URI. onCreate loads the current state through OrderRepositoryImp,
 * and the open button submits the request. Both answers are written to a LiveData whose observer
 * calls show, which renders the text and the button. onBackPressed reads the same LiveData to
 * choose between closing and asking through TTOpenAutoBackAlertDialogInit. All requests are
 * collected in one CompositeDisposable, which is cleared on destroy.
 */
package com.nio.vom.feature.bill.battery

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.nio.core.http.exception.BaseException
import com.nio.vom.R
import com.nio.vom.dao.OrderRepositoryImp
import com.nio.vom.domian.bean.TTOpenAutoBean
import com.nio.vomuicore.utils.AppToast
import io.reactivex.disposables.CompositeDisposable

/**
 * Opening auto-withhold for a car whose bills are paid by wire transfer
 * (nio://bill.vom/tt_open_auto?vin=...): the page's text and the bank card, and a button that
 * opens it. Leaving before it is open asks first.
 */
class TTOpenAutoActivity : AppCompatActivity() {
    /**
     * The page's only state: the load, the open request and the back check all read or write this
     * LiveData.
     */
    private val liveData: MutableLiveData<TTOpenAutoBean> = TTOpenAutoLiveDataFactory.instance()
    private val disposables = CompositeDisposable()
    private var vin: String? = null
    /**
     * Replaced on each back press made while auto-withhold is not yet open. Other code in the
     * module can read it, but only this class writes it.
     */
    internal var backAlert: TTOpenAutoBackAlertDialogInit? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tt_open_auto)
        // Null when the intent has no data or no vin parameter; the value is passed on to the
        // repository unchanged.
        vin = intent.data?.getQueryParameter("vin")
        // The observer is bound to this activity's lifecycle, so show runs only while the activity
        // is started and stops after it is destroyed.
        liveData.observe(this, TTOpenAutoObserverFactory(this)())
        findViewById<View>(R.id.iv_back).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.tv_submit).setOnClickListener { open() }
        // If the load fails, only a toast is shown and the page keeps no text.
        disposables.add(OrderRepositoryImp.getInstance().getTTOpenAuto(vin).subscribe({ liveData.value = it }, { showError(it) }))
    }

    private fun open() {
        // The answer replaces the state, so a bean with isOpened true disables the button and lets
        // back close the page at once. Each tap starts a new request.
        disposables.add(OrderRepositoryImp.getInstance().openTTAuto(vin).subscribe({ liveData.value = it }, { showError(it) }))
    }

    private fun showError(error: Throwable) {
        // Uses the service message when the error is a BaseException; otherwise it uses the
        // throwable's own message, which may be null.
        AppToast.show((error as? BaseException)?.msg ?: error.message)
    }

    fun show(bean: TTOpenAutoBean) {
        findViewById<TextView>(R.id.tv_title).text = bean.title
        findViewById<TextView>(R.id.tv_desc).text = bean.desc
        // A missing part counts as empty and the result is trimmed. For example, bankName null and
        // bankCard "1234" shows "1234".
        findViewById<TextView>(R.id.tv_bank_name).text = "${bean.bankName ?: ""} ${bean.bankCard ?: ""}".trim()
        val submit = findViewById<TextView>(R.id.tv_submit)
        // Once auto-withhold is open, the button is disabled and labelled as enabled, so the
        // request cannot be sent again.
        submit.isEnabled = !bean.isOpened
        submit.setText(if (bean.isOpened) R.string.app_bill_withhold_enabled else R.string.app_bill_tt_open_auto_open)
    }

    override fun onBackPressed() {
        // This check is true only after a bean has arrived, so back always asks before the first
        // load returns.
        if (liveData.value?.isOpened == true) {
            finish()
            return
        }
        backAlert = TTOpenAutoBackAlertDialogInit(this).also { it.show() }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, vin: String?) {
            // A null VIN becomes an empty vin parameter, so onCreate later reads an empty string
            // rather than null.
            context.startActivity(Intent(context, TTOpenAutoActivity::class.java).setData(Uri.parse("nio://bill.vom/tt_open_auto?vin=${vin ?: ""}")))
        }
    }
}
