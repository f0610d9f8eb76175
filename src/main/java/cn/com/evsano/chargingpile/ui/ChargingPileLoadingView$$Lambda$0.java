/*
 * A click listener that forwards every tap to ChargingPileLoadingView.onContentClick.
 */
package cn.com.evsano.chargingpile.ui;

import android.view.View;

/**
 * The loading content's click handler: swallows the tap (see ChargingPileLoadingView.onContentClick).
 */
final class ChargingPileLoadingView$$Lambda$0 implements View.OnClickListener {
    /**
     * The listener keeps no state, so one shared instance serves every use, and the private
     * constructor keeps it the only one.
     */
    static final View.OnClickListener INSTANCE = new ChargingPileLoadingView$$Lambda$0();

    private ChargingPileLoadingView$$Lambda$0() {
    }

    @Override
    public void onClick(View view) {
        ChargingPileLoadingView.onContentClick(view);
    }
}
