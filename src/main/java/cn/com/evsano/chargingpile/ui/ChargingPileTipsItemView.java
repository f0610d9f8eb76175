/*
 * A text view showing one charging tip's title. The listener is built with this view and the tip's
 * model, and onTipClick opens the tip's page in the web container.
 */
package cn.com.evsano.chargingpile.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.evsano.chargingpile.data.model.ChargingTipsItemModel;
import cn.com.evsano.chargingpile.view.CommonWebContainerActivity;

/** One tip of the charging screen; a tip with a page opens it when tapped. */
public class ChargingPileTipsItemView extends TextView {

    public ChargingPileTipsItemView(Context context, ChargingTipsItemModel model) {
        super(context);
        setText(model.title);
        setOnClickListener(new ChargingPileTipsItemView$$Lambda$0(this, model));
    }

    void onTipClick(ChargingTipsItemModel model, View view) {
        // A tip whose url is null or empty is only text, and a tap on it does nothing.
        if (!TextUtils.isEmpty(model.url)) {
            CommonWebContainerActivity.Companion.start(view.getContext(), model.url);
        }
    }
}
