/*
 * Loads the service agreement text from the key-value config and shows it in a bare TextView. The
 * activity observes two BrLiveData streams of BrRuleViewModel, one for the agreement and one for
 * loading state, and then calls load. The model posts START_LOADING, fetches on an IO thread, and
 * hands the JSON to BrRuleKeyValueConsumer with itself, or posts ERROR on failure.
 */
package com.nio.app.br.rule

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nio.app.br.R
import com.nio.app.br.api.BatteryServiceSearchRetrofit
import com.nio.app.br.bean.BrValueConfigRequestBean
import com.nio.app.br.comm.event.BrLiveData
import com.nio.app.br.comm.event.LoadingPageEvent
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/** The rental's service agreement, from the key-value config (battery_rent.service_agreement). */
class BrRuleViewModel : ViewModel() {
    private val loadingPage = BrLiveData<LoadingPageEvent>()
    private val agreement = BrLiveData<String>()

    fun loadingPageEvent() = loadingPage
    fun serviceAgreement() = agreement

    @SuppressLint("CheckResult")
    fun load() {
        loadingPage.post(LoadingPageEvent.START_LOADING)
        BatteryServiceSearchRetrofit.fetchKeyValueConfig(listOf(BrValueConfigRequestBean("battery_rent", "service_agreement")))
            .map { it.resultData ?: JSONObject() }
            .subscribeOn(Schedulers.io())
            .subscribe(BrRuleKeyValueConsumer(this), { loadingPage.post(LoadingPageEvent.ERROR) })
    }
}

/** The agreement's page (from the home's "rules"). */
class BrRuleActivity : AppCompatActivity() {

    lateinit var textView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        textView = TextView(this)
        setContentView(textView)
        // load is called on every onCreate, including after a configuration change, so the
        // agreement is fetched again each time.
        val model = ViewModelProvider(this).get(BrRuleViewModel::class.java)
        model.serviceAgreement().observe(this, Observer { textView.text = it })
        // Only ERROR is acted on. START_LOADING leaves the text as it is.
        model.loadingPageEvent().observe(this, Observer { if (it == LoadingPageEvent.ERROR) textView.setText(R.string.br_unknown_error) })
        model.load()
    }
}
