package cn.com.evsano.chargingmap.ui

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import cn.com.evsano.chargingpile.ui.TagFlowView

class SimpleSwapCardTagClickListener(private val view: SimpleSwapCardView) : TagFlowView.OnTagClickListener {
    override fun onTagSelected(view: View?) {
    }

    /**
     * A null or empty tag does nothing, and any exception while starting the intent is swallowed.
     */
    override fun onClick(v: View?) {
        try {
            if (v?.tag != null) {
                if (!TextUtils.isEmpty(v?.tag.toString())) {
                    val builder = StringBuilder("nio://content?id=").append(v?.tag).append("&content_type=article")
                    val url = Uri.parse(builder.toString())
                    val intent = Intent()
                    intent.data = url
                    intent.action = "android.intent.action.VIEW"
                    intent.component = null
                    intent.selector = null
                    view.context.startActivity(intent)
                }
            }
        } catch (ex: Exception) {
        }
    }
}
