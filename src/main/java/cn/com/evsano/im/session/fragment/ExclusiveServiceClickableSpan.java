/*
 * Text span that, when tapped, opens the orders link of the ExclusiveServiceList held as the
 * pair's first value through DeepLinkManager, then reports the tap to the Sensors Data tracker.
 */
package cn.com.evsano.im.session.fragment;

import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;

import cn.com.evsano.im.api.model.ExclusiveServiceList;
import cn.com.evsano.link.DeepLinkManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ExclusiveServiceClickableSpan extends ClickableSpan {

    private final ExclusiveServiceController controller;

    private final Pair<ExclusiveServiceList, ?> data;

    ExclusiveServiceClickableSpan(ExclusiveServiceController controller, Pair<ExclusiveServiceList, ?> data) {
        this.controller = controller;
        this.data = data;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View widget) {
        // data.first must be non-null, or the tap throws a NullPointerException before tracking
        // runs.
        DeepLinkManager.open(widget.getContext(), data.first.mOrdersLink);
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }
}
