/*
 * Handles a tap on a map notice. It records the tap through TrackActionTools, opens the url either
 * as a VIEW intent or in ChargingPileShareH5Activity, and then reports the click to
 * SensorsDataAutoTrackHelper.
 */
package cn.com.evsano.chargingpile.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.com.evsano.chargingpile.statistics.TrackActionTools;
import cn.com.evsano.chargingpile.ui.shareh5.ChargingPileShareH5Activity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ChargingMapNoticeView$2 implements View.OnClickListener {
    final String eventName;
    final ChargingMapNoticeView noticeView;
    final Boolean shareEnabled;
    final String shareChannel;
    final String url;

    ChargingMapNoticeView$2(ChargingMapNoticeView noticeView, String eventName, String url, Boolean shareEnabled, String shareChannel) {
        this.noticeView = noticeView;
        this.eventName = eventName;
        this.url = url;
        this.shareEnabled = shareEnabled;
        this.shareChannel = shareChannel;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        TrackActionTools.trackAction(this.noticeView.getContext(), this.eventName, this.url);
        try {
            if (this.url == null && !TextUtils.isEmpty(this.url)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The route is chosen by contains, not by a prefix test, and this marker is checked
            // first. A web address that holds it anywhere is therefore opened by intent. A url
            // that matches neither branch does nothing.
            if (this.url.contains("nio:")) {
                Uri uri = Uri.parse(this.url);
                Intent intent = new Intent();
                intent.setData(uri);
                intent.setAction("android.intent.action.VIEW");
                // With component and selector cleared, the system resolves the intent from the
                // action and data URI alone.
                intent.setComponent(null);
                intent.setSelector(null);
                this.noticeView.getContext().startActivity(intent);
            } else if (this.url.contains("http:") || this.url.contains("https:")) {
                // share_id is read from the notice view's arguments, and the fixed string
                // "mappagepopup" is passed with the share flag and channel.
                ChargingPileShareH5Activity.Companion.start(view.getContext(), this.url, this.shareEnabled, this.noticeView.getArguments().getString("share_id"), "mappagepopup", this.shareChannel);
            }
        } catch (Exception e) {
        }
        // An exception from a null url, from parsing or from starting the activity is caught
        // above, so every path ends by reporting the click.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
