package cn.com.evsano.chargingpile.statistics

import android.content.Context

class HomeSearchPageKeywordsInputTrackAction(private val keywords: String, private val context : Context, actionContext: Context): TrackAction(actionContext) {

    /**
     * This name contains an uppercase I, unlike the sibling events, and is sent exactly as
     * written.
     */
    override fun getEventName(): String = "homesearchpagekeywordsInput"

    override fun getParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["keywords"] = keywords
        return params
    }
}
