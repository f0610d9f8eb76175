/*
 * Base of the car tab's cards: each card holds its order, user and gift data, and the tab reads
 * that data through the model getters, which refill one reused title, action and letter holder on
 * each call. Taps take one of three paths. The configuration row and the action button record a
 * click and then open the order's screen through DeepLinkManager. gotoGiftPage opens the gift
 * letter, fetching the gift first when the card has none. Requests go into one
 * CompositeDisposable, and release stops them.
 */
package com.nio.vomorderuisdk.feature.cartab.state;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.nio.vomordersdk.model.OrderConfigurationInfo;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomordersdk.model.UserDetailsInfo;
import com.nio.vomorderuisdk.data.repository.v2.OrderRepositoryImp;
import com.nio.vomorderuisdk.domain.bean.GiftDetail;
import com.nio.vomorderuisdk.feature.cartab.model.OrderCarActionModel;
import com.nio.vomorderuisdk.feature.cartab.model.OrderCarLetterModel;
import com.nio.vomorderuisdk.feature.cartab.model.OrderCarTitleModel;
import com.nio.vomorderuisdk.feature.cartab.state.bean.CarTabParams;
import com.nio.vomorderuisdk.utils.OrderUtil;
import com.nio.vomuicore.utils.RecordUtil;

import cn.com.evsano.link.DeepLinkManager;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One card of the car tab, for where the user stands with a car: the title row, the action
 * button, the letter and the configuration row. This base shows the car and the order's status,
 * no action and no letter; a tap on the configuration opens the order, the letter opens the gift letter.
 */
public abstract class AbsMyCarState {
    /** The screen that shows an order (its configuration and state). */
    static final String ORDER_LINK = "nio://order.vom/detail?orderNo=";
    /** The gift letter screen (payment pages); it reads "orderDetails" and "giftInfo". */
    static final String GIFT_LETTER = "com.nio.integrated.feature.payment.GiftLetterActivity";

    final Context context;
    protected final UserDetailsInfo userDetailsInfo;
    protected final OrderDetailsInfo orderDetailsInfo;
    /**
     * Not final: it starts as whatever was passed in and is replaced by the fetched GiftDetail
     * after a fetch.
     */
    protected Parcelable giftInfo;
    protected final String userId;
    protected final String orderId;
    /**
     * OrderCarStateFactor builds its order cards with 0 here.
     */
    protected final int orderFrom;
    protected final CarTabParams carTabParams;
    /**
     * The base constructor never sets it, so it stays null until code in this package assigns it.
     */
    OrderConfigurationInfo orderConfigurationInfo;

    /**
     * One holder of each kind lasts for the card's life; the getters refill them in place, so
     * every caller shares the same objects.
     */
    protected final OrderCarTitleModel orderCarTitleModel = new OrderCarTitleModel();
    protected final OrderCarActionModel orderCarActionModel = new OrderCarActionModel();
    protected final OrderCarLetterModel orderCarLetterModel = new OrderCarLetterModel();
    protected final CompositeDisposable disposables = new CompositeDisposable();

    protected AbsMyCarState(Context context, UserDetailsInfo userDetailsInfo, OrderDetailsInfo orderDetailsInfo, Parcelable giftInfo, String userId, String orderId, int orderFrom, CarTabParams carTabParams) {
        this.context = context;
        this.userDetailsInfo = userDetailsInfo;
        this.orderDetailsInfo = orderDetailsInfo;
        this.giftInfo = giftInfo;
        this.userId = userId;
        this.orderId = orderId;
        this.orderFrom = orderFrom;
        this.carTabParams = carTabParams;
    }

    public Context getContext() {
        return context;
    }

    public OrderDetailsInfo getOrderDetailsInfo() {
        return orderDetailsInfo;
    }

    public OrderConfigurationInfo getOrderConfigurationInfo() {
        return orderConfigurationInfo;
    }

    public OrderCarTitleModel getOrderCarTitleModel() {
        // Recomputed on every call, so the title follows the current order details; both lines are
        // null without details.
        orderCarTitleModel.setTitle(orderDetailsInfo != null ? orderDetailsInfo.getCarType() : null);
        orderCarTitleModel.setSubTitle(orderDetailsInfo != null ? OrderUtil.toOrderStatusText(orderDetailsInfo.getOrderStatus()) : null);
        return orderCarTitleModel;
    }

    public OrderCarActionModel getOrderCarActionModel() {
        orderCarActionModel.setDisplayAction(false);
        // The click handler is attached even though the button is hidden here.
        orderCarActionModel.setOnClickListener(this::onOrderCarActionClick);
        return orderCarActionModel;
    }

    public OrderCarLetterModel getOrderCarLetterModel() {
        // All three letter fields are reset on each call, so nothing from an earlier call
        // survives.
        orderCarLetterModel.setDisplayLetter(false);
        orderCarLetterModel.setDisplayGift(false);
        orderCarLetterModel.setOnClickListener(null);
        return orderCarLetterModel;
    }

    /** What the configuration row reads. */
    public String getConfText() {
        return orderDetailsInfo != null ? orderDetailsInfo.getCarType() : null;
    }

    /** The tap on the configuration row. */
    public View.OnClickListener getConfClickListener() {
        // Returns a new listener object on each call.
        return new AbsMyCarStateClickListener(this);
    }

    /** Opens the order. */
    void onOrderCarConfClick(View v) {
        RecordUtil.newBuilder().page("car_page2").record("carpage_conf_click");
        // The id is appended to the link as is, without encoding.
        DeepLinkManager.open(context, ORDER_LINK + orderId);
    }

    /** The action goes on with the order, on the order's screen. */
    void onOrderCarActionClick(View v) {
        RecordUtil.newBuilder().page("car_page2").record("carpage_action_click");
        // Opens the same screen as the configuration row but records its own event.
        DeepLinkManager.open(context, ORDER_LINK + orderId);
    }

    /**
     * Opens the gift letter with the gift the card has, or fetches the order's gift first; a
     * failed fetch opens nothing.
     */
    void gotoGiftPage() {
        // Only a GiftDetail is used straight away; any other Parcelable, or null, leads to a
        // fetch.
        if (giftInfo instanceof GiftDetail) {
            openGiftLetter((GiftDetail) giftInfo);
            return;
        }
        // The fetch joins disposables, so release cancels it, and no letter opens after the card
        // is dropped.
        disposables.add(OrderRepositoryImp.getInstance().getGiftDetail(orderId, null)
                .subscribe(this::openGiftLetter, new AbsMyCarStateErrorConsumer(this)));
    }

    private void openGiftLetter(GiftDetail giftDetail) {
        // Cached so that the next tap opens the letter at once, without a fetch.
        giftInfo = giftDetail;
        // The screen is named by a class name string, so no compile-time link to that class
        // exists; the two extras are the ones the letter reads.
        Intent intent = new Intent().setClassName(context, GIFT_LETTER)
                .putExtra("orderDetails", orderDetailsInfo)
                .putExtra("giftInfo", giftDetail);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // When no activity matches, for example because the class is not in the app, nothing opens
        // and no exception is thrown.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /** Stops the card's requests (the tab shows another card or goes away). */
    public void release() {
        // clear, not dispose, so the card can still start requests after release.
        disposables.clear();
    }
}
