/*
 * Click listener that passes the captured finance info and boolean flag to
 * AbsDetailState._lambda$getFinanceModel$0$AbsDetailState along with the clicked view.
 */
package com.nio.vomorderuisdk.feature.order.details.state;

import android.view.View;

import com.nio.vomordersdk.model.OrderFinanceInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class AbsDetailState$$Lambda$0 implements View.OnClickListener {
    private final AbsDetailState arg$1;
    private final OrderFinanceInfo arg$2;
    private final boolean arg$3;

    AbsDetailState$$Lambda$0(AbsDetailState absDetailState, OrderFinanceInfo orderFinanceInfo, boolean z) {
        this.arg$1 = absDetailState;
        this.arg$2 = orderFinanceInfo;
        this.arg$3 = z;
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        // The Sensors Data tracking call comes after the handler, so the click is tracked only if
        // the handler returns normally.
        this.arg$1._lambda$getFinanceModel$0$AbsDetailState(this.arg$2, this.arg$3, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
