package cn.com.evsano.chargingpile.view

import android.content.Context
import cn.com.evsano.base.config.ServerConfig
import cn.com.evsano.chargingpile.ui.shareh5.ChargingPileShareH5Activity

/** Opens the power-swap knowledge page (the back end's, unless a link is given) in the H5 page. */
object KnowledgeInfoWebUiTools {

    private const val knowledgePath = "pe/h5/swap_knowledge"

    @JvmStatic
    fun open(context: Context?, url: String?) {
        if (context == null) return
        ChargingPileShareH5Activity.start(context, url ?: ServerConfig.getBaseUrl() + knowledgePath, false, null, "swapknowledge", null)
    }
}
