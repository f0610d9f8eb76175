/*
 * newInstance packs every value into the arguments, so the dialog can be rebuilt from them alone.
 * onViewCreated reads them back and fills the title and the content. It then hands the event name,
 * link, share flag and share channel to the detail button's listener.
 */
package cn.com.evsano.chargingpile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.com.evsano.map.R

/**
 * The map page's notice popup: its title and text, a close and a detail button. The detail
 * ([ChargingMapNoticeView$2]) opens the notice's link: a nio: link as a deep link, a web link in
 * the H5 page (shared with the notice's share template when sharing is on).
 */
class ChargingMapNoticeView : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(title: String?, content: String?, url: String?, shareEnabled: Boolean, shareId: String?,
                        shareChannel: String?, eventName: String?) = ChargingMapNoticeView().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("content", content)
                putString("url", url)
                putBoolean("share_enabled", shareEnabled)
                putString("share_id", shareId)
                putString("share_channel", shareChannel)
                putString("event_name", eventName)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.charging_map_notice_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        view.findViewById<TextView>(R.id.notice_title).text = args.getString("title")
        view.findViewById<TextView>(R.id.notice_content).text = args.getString("content")
        // Close only dismisses the dialog; it neither tracks nor opens anything.
        view.findViewById<View>(R.id.notice_close).setOnClickListener { dismiss() }
        // Missing string arguments reach the listener as null, and a missing share_enabled reads
        // as false.
        view.findViewById<View>(R.id.notice_detail).setOnClickListener(`ChargingMapNoticeView$2`(this, args.getString("event_name"),
            args.getString("url"), args.getBoolean("share_enabled"), args.getString("share_channel")))
    }
}
