/*
 * Maps a flag to the charge button label: true gives the prepay-and-charge text, and false or null
 * gives the plain start-charging text.
 */
package cn.com.evsano.chargingpile.ui.charging;

import androidx.arch.core.util.Function;

class ChargingPileInfoView$6 implements Function<Boolean, String> {
    final ChargingPileInfoView infoView;

    ChargingPileInfoView$6(ChargingPileInfoView infoView) {
        this.infoView = infoView;
    }

    @Override
    public String apply(Boolean input) {
        if (input != null && input) {
            return "预存费用并充电";
        } else {
            return "开始充电";
        }
    }
}
