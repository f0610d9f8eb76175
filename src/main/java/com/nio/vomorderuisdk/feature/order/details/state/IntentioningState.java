/*
 * Order detail state for an order in the intentioning stage: it keeps every input of
 * AbsDetailState unchanged and overrides only the price model.
 */
package com.nio.vomorderuisdk.feature.order.details.state;

import android.content.Context;

import com.nio.vomordersdk.model.LoanPaymentInfo;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomordersdk.model.UserDetailsInfo;
import com.nio.vomorderuisdk.feature.order.details.bean.OrderDetailParams;
import com.nio.vomorderuisdk.feature.order.details.model.PriceModel;
import com.nio.vomorderuisdk.feature.order.details.model.price.PriceState;
import com.nio.vomuicore.domain.bean.PayAmount;

public class IntentioningState extends AbsDetailState {
    /**
     * Asks the inherited factor for the price model keyed by the string name of
     * PriceState.INTENTIONING, so the factor chooses the intentioning price layout.
     */
    public PriceModel getPriceModel() {
        return this.factor.createPriceModel(PriceState.INTENTIONING.name());
    }

    /**
     * Passes all seven arguments through to AbsDetailState unchanged and adds no state of its own.
     */
    public IntentioningState(Context context, String str, OrderDetailsInfo orderDetailsInfo, LoanPaymentInfo loanPaymentInfo, PayAmount payAmount, UserDetailsInfo userDetailsInfo, OrderDetailParams orderDetailParams) {
        super(context, str, orderDetailsInfo, loanPaymentInfo, payAmount, userDetailsInfo, orderDetailParams);
    }
}
