/*
 * Click handler for one resource tip: it notifies the tips view's listener, if set, then opens the
 * tip's target.
 */
package cn.com.evsano.chargingmap.view.common

import android.view.View

import cn.com.evsano.chargingmap.service.model.PowerCharger
import cn.com.evsano.link.DeepLinkManager

class ResourceTipClickListener(private val itemView: ResourceTipsView.ResourceTipItemView, private val tip: PowerCharger.Tip): View.OnClickListener {

    override fun onClick(v: View?) {
        itemView.tipsView.listener?.onTipClick()
        val linkContent = tip.linkContent
        val activityExplanation = tip.activityExplanation
        // A non-blank link wins and is opened as a deep link. Otherwise a non-blank explanation is
        // shown in NoticeActivity under a fixed title. If both are blank, only the listener is
        // told.
        if (!linkContent.isNullOrBlank()) {
            DeepLinkManager.open(itemView.context, linkContent)
        } else if (!activityExplanation.isNullOrBlank()) {
            NoticeActivity.start(itemView.context, "活动规则", activityExplanation)
        }
    }
}
