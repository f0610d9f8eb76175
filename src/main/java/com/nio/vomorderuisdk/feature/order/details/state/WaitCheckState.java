/*
 * Wait-check detail state. It inherits every section model from AbsDetailState except the delivery
 * note, which it turns on and wires to open the order's inspection images through DeepLinkManager.
 */
package com.nio.vomorderuisdk.feature.order.details.state;

import android.content.Context;
import android.view.View;

import com.nio.vomordersdk.model.LoanPaymentInfo;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomordersdk.model.UserDetailsInfo;
import com.nio.vomorderuisdk.feature.order.details.bean.OrderDetailParams;
import com.nio.vomorderuisdk.feature.order.details.model.DeliveryNoteModel;
import com.nio.vomuicore.domain.bean.PayAmount;
import com.niohouse.orderuisdk.R;

import cn.com.evsano.link.DeepLinkManager;

/**
 * The car is at the delivery centre waiting for the owner's check: the delivery note shows, and
 * opens the car's inspection photos.
 */
public class WaitCheckState extends AbsDetailState {
    public WaitCheckState(Context context, String orderNo, OrderDetailsInfo orderDetailsInfo, LoanPaymentInfo loanPaymentInfo, PayAmount payAmount, UserDetailsInfo userDetailsInfo, OrderDetailParams params) {
        // The base keeps the fields that the delivery-note click later reads: context, orderNo and
        // orderDetailsInfo.
        super(context, orderNo, orderDetailsInfo, loanPaymentInfo, payAmount, userDetailsInfo, params);
    }

    @Override
    public DeliveryNoteModel getDeliveryNoteModel() {
        // A fresh model per call, each with its own listener bound to this state.
        DeliveryNoteModel model = new DeliveryNoteModel();
        model.setName(context.getString(R.string.otd_order_detail_delivery_note));
        model.setDisplayDeliveryNote(true);
        model.setDeliveryNoteOnClick(new WaitCheckState$$Lambda$0(this));
        return model;
    }

    /**
     * Builds the inspection-images deep link from orderNo and the car's vin, opening at position 0
     * with hasRead empty. A null vin or orderNo is written into the link as the text null.
     */
    void _lambda$getDeliveryNoteModel$0$WaitCheckState(View view) {
        DeepLinkManager.open(context, "nio://order.vom/inspection_images?orderNo=" + orderNo + "&vin=" + orderDetailsInfo.getVin() + "&position=0&hasRead=");
    }
}
