/*
 * Car-tab state for a paid order in delivery that adjusts the letter card built by the base state,
 * deciding whether the letter and gift marker show. A tap on the card records an analytics event,
 * then opens the gift page.
 */
package com.nio.vomorderuisdk.feature.cartab.state;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomordersdk.model.UserDetailsInfo;
import com.nio.vomorderuisdk.domain.bean.GiftDetail;
import com.nio.vomorderuisdk.feature.cartab.model.OrderCarLetterModel;
import com.nio.vomorderuisdk.feature.cartab.state.bean.CarTabParams;
import com.nio.vomuicore.utils.OrderAndConfUtils;
import com.nio.vomuicore.utils.RecordUtil;

/**
 * CarTab-交车中-已付款
 */

public class BuyingPaidState extends AbsMyCarState {

    public BuyingPaidState(Context context, UserDetailsInfo userDetailsInfo, OrderDetailsInfo orderDetailsInfo, Parcelable giftInfo, String userId, String orderId, int orderFrom, CarTabParams carTabParams) {
        super(context, userDetailsInfo, orderDetailsInfo, giftInfo, userId, orderId, orderFrom, carTabParams);
    }

    private void recordLetter() {
        RecordUtil.newBuilder().page("car_page2").record("carpage_letter_click");
    }

    @Override
    public OrderCarLetterModel getOrderCarLetterModel() {
        // Called for its effect on the inherited orderCarLetterModel; the returned value is
        // discarded and the same field is returned below.
        super.getOrderCarLetterModel();
        if (orderDetailsInfo != null) {
            orderCarLetterModel.setDisplayLetter(true);
            // The gift marker is turned on only for a supporting car type with a GiftDetail whose
            // status is false; a claimed gift leaves the flag as the base state set it.
            if (OrderAndConfUtils.supportsGiftLetter(orderDetailsInfo.getCarType()) && giftInfo != null) {
                if (giftInfo instanceof GiftDetail && !((GiftDetail) giftInfo).isStatus()) {
                    orderCarLetterModel.setDisplayGift(true);
                }
                //已领取就不别展示了
            } else {
                orderCarLetterModel.setDisplayGift(false);
            }

            orderCarLetterModel.setOnClickListener(this::onOrderCarLetterClick);
        }
        return orderCarLetterModel;
    }

    final void onOrderCarLetterClick(View v) {
        recordLetter();
        gotoGiftPage();
    }

}
