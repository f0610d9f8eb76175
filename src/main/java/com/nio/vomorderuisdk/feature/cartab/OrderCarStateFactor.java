/*
 * Picks and builds the car tab's card for a status name, packaged with the delivery centre,
 * advisor and other beans the tab shows beside it. create parses the status into MyCarStatus, then
 * builds a configuration card for INTENTION_BEFORE and an order card for every other status. The
 * fields are final, and the getters only hand back what create chose. A status that does not
 * parse, or missing data for the card, still yields a factor with a null status or state, so a
 * null state is a normal result.
 */
package com.nio.vomorderuisdk.feature.cartab;

import android.content.Context;
import android.os.Parcelable;

import com.nio.vomordersdk.model.OrderConfigurationInfo;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomordersdk.model.UserDetailsInfo;
import com.nio.vomorderuisdk.domain.bean.DeliveryCenterBean;
import com.nio.vomorderuisdk.feature.cartab.state.AbsMyCarState;
import com.nio.vomorderuisdk.feature.cartab.state.BuyingPaidState;
import com.nio.vomorderuisdk.feature.cartab.state.IntentionBeforeState;
import com.nio.vomorderuisdk.feature.cartab.state.IntentionPayState;
import com.nio.vomorderuisdk.feature.cartab.state.MyCarStatus;
import com.nio.vomorderuisdk.feature.cartab.state.PreForceState;
import com.nio.vomorderuisdk.feature.cartab.state.bean.CarTabParams;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowBean;

/**
 * What the car tab shows for where the user stands: the card (state) made for the status, with
 * the user's advisor, delivery centre and other things the tab shows beside it.
 */
public class OrderCarStateFactor {
    /**
     * Null when the status string did not name a MyCarStatus.
     */
    private final MyCarStatus status;
    /**
     * Null when there was no valid status or the card's data was missing.
     */
    private final AbsMyCarState state;
    private final DeliveryCenterBean deliveryBean;
    private final FellowBean fellowBean;
    /**
     * Kept untyped and passed through as given.
     */
    private final Object scooterBean;

    private OrderCarStateFactor(MyCarStatus status, AbsMyCarState state, DeliveryCenterBean deliveryBean, FellowBean fellowBean, Object scooterBean) {
        this.status = status;
        this.state = state;
        this.deliveryBean = deliveryBean;
        this.fellowBean = fellowBean;
        this.scooterBean = scooterBean;
    }

    /**
     * The card for the status (a MyCarStatus name): INTENTION_BEFORE shows the configuration, the
     * others the order. An unknown status, or one without what its card needs, makes no card.
     */
    public static OrderCarStateFactor create(Context context, String status, String orderUid, UserDetailsInfo userDetailsInfo,
                                             OrderDetailsInfo orderDetailsInfo, Parcelable giftInfo,
                                             OrderConfigurationInfo orderInfoBean, DeliveryCenterBean deliveryBean,
                                             FellowBean fellowBean, Object scooterBean, CarTabParams params) {
        MyCarStatus carStatus;
        try {
            // An exact, case-sensitive match: "PRE_FORCE" parses, "pre_force" does not.
            carStatus = MyCarStatus.valueOf(status);
        } catch (IllegalArgumentException | NullPointerException e) {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for a null one; both return the side beans without a status or card.
            return new OrderCarStateFactor(null, null, deliveryBean, fellowBean, scooterBean);
        }
        // The user id is the account id; with no user details it is null, and the card gets null.
        String userId = userDetailsInfo != null ? userDetailsInfo.getAccountId() : null;
        AbsMyCarState state = null;
        // The configuration card needs only the configuration; the order details are not used for
        // it.
        if (carStatus == MyCarStatus.INTENTION_BEFORE) {
            if (orderInfoBean != null) {
                state = new IntentionBeforeState(context, orderInfoBean, userId, params);
            }
        } else if (orderDetailsInfo != null) {
            // The order id is taken from the order details.
            String orderId = orderDetailsInfo.getOrderNo();
            switch (carStatus) {
                case PRE_FORCE:
                    // Every order card is built with 0 as its orderFrom.
                    state = new PreForceState(context, userDetailsInfo, orderDetailsInfo, giftInfo, userId, orderId, 0, params);
                    break;
                case BUYING_PAID:
                    state = new BuyingPaidState(context, userDetailsInfo, orderDetailsInfo, giftInfo, userId, orderId, 0, params);
                    break;
                // Every status other than these two and INTENTION_BEFORE (handled above) gets the
                // intention-pay card.
                default:
                    state = new IntentionPayState(context, userDetailsInfo, orderDetailsInfo, giftInfo, userId, orderId, 0, params);
                    break;
            }
        }
        return new OrderCarStateFactor(carStatus, state, deliveryBean, fellowBean, scooterBean);
    }

    public MyCarStatus getStatus() {
        return status;
    }

    public AbsMyCarState getState() {
        return state;
    }

    public DeliveryCenterBean getDeliveryBean() {
        return deliveryBean;
    }

    public FellowBean getFellowBean() {
        return fellowBean;
    }

    public Object getScooterBean() {
        return scooterBean;
    }
}
