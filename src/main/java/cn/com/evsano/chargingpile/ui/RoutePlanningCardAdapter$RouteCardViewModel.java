/*
 * Wraps one ChargingPileModel.Power as an IDataAdapter list item and reports the fixed view type 1
 * for it.
 */
package cn.com.evsano.chargingpile.ui;

import cn.com.evsano.chargingpile.data.model.ChargingPileModel;
import cn.com.evsano.common.base.adapter.IDataAdapter;

final class RouteCardViewModel implements IDataAdapter {
    private final ChargingPileModel.Power power;

    public RouteCardViewModel(ChargingPileModel.Power power) {
        this.power = power;
    }

    public ChargingPileModel.Power getPower() {
        return this.power;
    }

    public int getViewType() {
        return 1;
    }
}
