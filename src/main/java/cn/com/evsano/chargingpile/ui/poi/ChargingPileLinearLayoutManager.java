/*
 * A LinearLayoutManager subclass that adds nothing, so it lays out exactly like its parent with
 * the given orientation and reversal.
 */
package cn.com.evsano.chargingpile.ui.poi;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The search result lists' layout manager. */
public class ChargingPileLinearLayoutManager extends LinearLayoutManager {
    public ChargingPileLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
