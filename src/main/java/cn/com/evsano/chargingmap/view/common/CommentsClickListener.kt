/*
 * Click handler that expands the card, smoothly scrolls its scroll view down to the comments
 * section, then records the comments click.
 */
package cn.com.evsano.chargingmap.view.common

import android.view.View

import cn.com.evsano.chargingpile.statistics.TrackActionTools
import cn.com.evsano.chargingpile.statistics.TrackEvent

class CommentsClickListener(private val cardView: PowerChargerCardView): View.OnClickListener {

    override fun onClick(view: View?) {
        cardView.binding.dragLayout.expand()
        cardView.binding.scrollView.smoothScrollTo(0,cardView.binding.mapResourceDetailComments.top)
        // Any exception from reading the charger or from tracking is swallowed, so the expand and
        // scroll above still stand.
        try {
            cardView.charger.apply {
                TrackEvent.clickComments(cardView.chargerId)
                TrackActionTools.trackCommentsClick(cardView.context, cardView.chargerId)
            }
        }catch (e:Exception){

        }
    }
}
