/*
 * Reads the nested battery_rent.service_agreement value from a JSON response and reports it to the
 * view model, switching the loading page to stopped or to an error.
 */
package com.nio.app.br.rule

import android.text.TextUtils
import com.nio.app.br.comm.event.LoadingPageEvent
import io.reactivex.functions.Consumer
import org.json.JSONObject

internal class BrRuleKeyValueConsumer(private val viewModel: BrRuleViewModel) : Consumer<JSONObject> {

    override fun accept(t: JSONObject?) {
        handleServiceAgreement(t)
    }

    private fun handleServiceAgreement(jo: JSONObject?) {
        val servicePhase: String?
        val serviceAgreement = jo?.optJSONObject("battery_rent")?.optJSONObject("service_agreement")
        servicePhase = serviceAgreement?.optString("value")
        // A null response, a missing object at either level or an empty value all end up here as
        // the error state.
        if (!TextUtils.isEmpty(servicePhase)) {
            viewModel.loadingPageEvent().post(LoadingPageEvent.STOP_LOADING)
            viewModel.serviceAgreement().post(servicePhase)
        } else {
            viewModel.loadingPageEvent().post(LoadingPageEvent.ERROR)
        }
    }

}
