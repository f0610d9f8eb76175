/*
 * Callback contract for receiving an updated CreateOrderBean after input changes.
 */
package com.nio.vomorderuisdk.feature.order.creat.view;

import com.nio.vomorderuisdk.feature.order.creat.view.bean.CreateOrderBean;

public interface OnInputChangeListener {
    void onChange(CreateOrderBean bean);
}
