/*
 * Wraps the intention person form and keeps the bottom bar in step with it. currentBean starts as
 * the person form's own bean, and changeIntentionBottomInfo shows either an incomplete hint or the
 * city and delivery centre, enabling submit only when isComplete holds. Changes from the form
 * arrive through an IntentionInputChangeListener built on this view, and setCurrentBean lets the
 * bean be replaced.
 */
package com.nio.vomorderuisdk.feature.order.creat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.vomorderuisdk.feature.order.creat.view.bean.CreateOrderBean;
import com.niohouse.orderuisdk.R;

/**
 * The intention order form: the person form and a bottom bar that says what is still missing, or
 * where the car is taken over, and lets the order be placed once the form is complete.
 */
public class CreateOrderIntentionView extends LinearLayout {
    private CreateOrderBean currentBean;

    public CreateOrderIntentionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.otd_order_view_create_order_intention, this);
        IntentionPersonView personView = findViewById(R.id.person_view);
        personView.setInputChangeListener(new IntentionInputChangeListener(this));
        // The same bean object the form edits, so typed name and phone are already visible through
        // it.
        currentBean = personView.getCreateOrderBean();
        // Runs once at build time, so submit starts disabled while the form is empty.
        changeIntentionBottomInfo();
    }

    /**
     * Static setter that only replaces the bean; it does not refresh the bottom bar.
     */
    static void setCurrentBean(CreateOrderIntentionView view, CreateOrderBean bean) {
        view.currentBean = bean;
    }

    public CreateOrderBean getCurrentBean() {
        return currentBean;
    }

    /** Complete: a name, an 11-digit mobile number and a delivery centre. */
    public boolean isComplete() {
        // The phone must be a 1 followed by exactly ten digits; 10 or 12 digits, or a leading 2,
        // fail. The city is not checked on its own, only the delivery info.
        return currentBean.getName() != null && !currentBean.getName().isEmpty()
                && currentBean.getPhone() != null && currentBean.getPhone().matches("1\\d{10}")
                && currentBean.getDeliveryInfoPerson() != null;
    }

    void changeIntentionBottomInfo() {
        TextView info = findViewById(R.id.tv_bottom_info);
        if (isComplete()) {
            // isComplete has already ruled out a null delivery info, so getDeliverCenterName is
            // not reached on null here.
            info.setText(getContext().getString(R.string.otd_order_create_take_over,
                    currentBean.getCityName(), currentBean.getDeliveryInfoPerson().getDeliverCenterName()));
        } else {
            info.setText(R.string.otd_order_create_incomplete);
        }
        // isComplete runs again rather than being stored; the bean does not change in between.
        findViewById(R.id.tv_submit).setEnabled(isComplete());
    }
}
