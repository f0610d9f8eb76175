/*
 * Builds the car tab card for a saved configuration that has no order. The title model shows car
 * type and version, the action model offers ordering, and the configuration text joins the option
 * names. The title's click listener is handed this state, and a title tap builds a configuration
 * popup whose delete listener is also given this state.
 */
package com.nio.vomorderuisdk.feature.cartab.state;

import android.content.Context;
import android.view.View;

import com.nio.vomordersdk.model.OptionInfo;
import com.nio.vomordersdk.model.OrderConfigurationInfo;
import com.nio.vomorderuisdk.feature.cartab.model.OrderCarActionModel;
import com.nio.vomorderuisdk.feature.cartab.model.OrderCarTitleModel;
import com.nio.vomorderuisdk.feature.cartab.state.bean.CarTabParams;
import com.nio.vomorderuisdk.view.popupwindow.CarTabConfPopupWindow;
import com.nio.vomuicore.utils.context.App;
import com.niohouse.orderuisdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * CarTab: a saved configuration and no order yet. The title is the car and its version; a tap on
 * it opens the configuration's menu (delete it); the configuration row lists its options by type;
 * the action orders the car.
 */
public class IntentionBeforeState extends AbsMyCarState {
    /** The popup last opened from the title (null before any tap). */
    CarTabConfPopupWindow confPopupWindow;

    public IntentionBeforeState(Context context, OrderConfigurationInfo orderConfigurationInfo, String userId, CarTabParams carTabParams) {
        // The parent gets no user, order or gift details and an order source of 0; only the
        // configuration's number is passed as the order id. The configuration is stored after
        // super returns, so the parent constructor cannot read it.
        super(context, null, null, null, userId, orderConfigurationInfo.getOrderNo(), 0, carTabParams);
        this.orderConfigurationInfo = orderConfigurationInfo;
    }

    @Override
    public OrderCarTitleModel getOrderCarTitleModel() {
        orderCarTitleModel.setTitle(orderConfigurationInfo.getCarType());
        orderCarTitleModel.setSubTitle(orderConfigurationInfo.getVersion());
        orderCarTitleModel.setOnClickListener(new IntentionBeforeStateClickListener(this));
        return orderCarTitleModel;
    }

    @Override
    public OrderCarActionModel getOrderCarActionModel() {
        // super runs first so the parent can fill the model; the display flag and label set here
        // then override whatever it chose.
        super.getOrderCarActionModel();
        orderCarActionModel.setDisplayAction(true);
        orderCarActionModel.setAction(App.getContext().getString(R.string.otd_order_app_order_now));
        return orderCarActionModel;
    }

    /** The options, sorted by their type. */
    @Override
    public String getConfText() {
        // Sorts a copy, so the configuration's own list keeps its order; a null list gives an
        // empty string. Options whose sorted names are A then B give "A / B".
        List<OptionInfo> options = new ArrayList<>();
        if (orderConfigurationInfo.getOptions() != null) {
            options.addAll(orderConfigurationInfo.getOptions());
        }
        Collections.sort(options, new ConfComparator());
        StringBuilder text = new StringBuilder();
        for (OptionInfo option : options) {
            if (text.length() > 0) {
                text.append(" / ");
            }
            text.append(option.getName());
        }
        return text.toString();
    }

    void onOrderCarTitleClick(View v) {
        // Each tap builds a new popup and overwrites the field, so getConfPopupWindow returns only
        // the latest one.
        confPopupWindow = new CarTabConfPopupWindow(context, new IntentionBeforeStateDeleteConfListener(this));
        confPopupWindow.showAsDropDown(v);
    }

    public CarTabConfPopupWindow getConfPopupWindow() {
        return confPopupWindow;
    }
}
