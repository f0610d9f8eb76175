/*
 * Shows the order's advisors: setOrderNo asks OrderRepositoryImp for them and hands the result to
 * FellowAllConsumer, which is given this view. Requests are held in one container, so a new order
 * number or detaching cancels the previous request.
 */
package com.nio.vomorderuisdk.feature.cartab.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.nio.vomorderuisdk.data.repository.v2.OrderRepositoryImp;
import com.niohouse.orderuisdk.R;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The order part of the car tab: everyone who looks after the order, loaded by its number (a
 * failed load leaves the rows as they were).
 */
public class MyCarOrderView extends FrameLayout {
    FellowAllView fl_fellow_all;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MyCarOrderView(Context context) {
        this(context, null);
    }

    public MyCarOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_my_car_order, this);
        fl_fellow_all = findViewById(R.id.fl_fellow_all);
    }

    public void setOrderNo(String orderNo) {
        // Clearing first drops an earlier request that is still pending, so a slow answer for an
        // old order number cannot land after the new one.
        disposables.clear();
        disposables.add(OrderRepositoryImp.getInstance().getOrderFellows(orderNo)
                .subscribe(new FellowAllConsumer(this), error -> {
                }));
    }

    public FellowAllView getFellowAllView() {
        return fl_fellow_all;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.clear();
    }
}
