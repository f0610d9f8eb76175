/*
 * A text view showing a red packet activity's name. It keeps the activity's url, and on a tap
 * opens that page in the web container, only when the url is non-empty.
 */
package cn.com.evsano.chargingpile.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.com.evsano.chargingpile.data.model.ChargingPileActivityModel;
import cn.com.evsano.chargingpile.view.CommonWebContainerActivity;
import cn.com.evsano.map.R;

/** The station's red packet during a charge: its name; a tap opens the activity's page. */
public class ChargingPileRedPacketView extends TextView {
    private String url;

    public ChargingPileRedPacketView(Context context) {
        super(context);
        // The fixed id lets other code find this view with findViewById.
        setId(R.id.charging_red_packet);
        // The shared static listener holds no view, so onPacketViewClick casts the tapped view
        // back to read its url.
        setOnClickListener(ChargingPileRedPacketView$$Lambda$0.INSTANCE);
    }

    public void setActivity(ChargingPileActivityModel model) {
        setText(model.activity_name);
        url = model.activity_url;
    }

    static void onPacketViewClick(android.view.View view) {
        String url = ((ChargingPileRedPacketView) view).url;
        // Until setActivity is called, url is null and a tap does nothing.
        if (!TextUtils.isEmpty(url)) {
            CommonWebContainerActivity.Companion.start(view.getContext(), url);
        }
    }
}
