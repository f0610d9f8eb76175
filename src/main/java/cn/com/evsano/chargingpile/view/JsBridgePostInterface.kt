package cn.com.evsano.chargingpile.view

import cn.com.evsano.share.DefaultOnItemClickListener
import cn.com.evsano.share.data.ShareData
import org.json.JSONObject

/** The page's posts to the web container: {"method": "share", "type": ..., "data": {url, title, desc, imageUrl}} opens the share panel. */
class JsBridgePostInterface(private val activity: CommonWebContainerActivity) {

    fun onPost(message: String) {
        val json = JSONObject(message)
        if (json.optString("method") == "share") {
            val data = json.optJSONObject("data") ?: JSONObject()
            val shareData = ShareData(data.optString("url"), null, data.optString("imageUrl"), data.optString("title"), data.optString("desc"))
            activity.share(shareData, json.optString("type"), DefaultOnItemClickListener(activity))
        }
    }
}
