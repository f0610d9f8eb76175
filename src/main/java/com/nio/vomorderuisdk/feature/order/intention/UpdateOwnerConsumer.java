/*
 * Handles the reply to an owner update in the intention order confirm flow: a code error only
 * hides the loading indicator, while success calls the presenter's updateOwner with the saved
 * request and the order's current status.
 */
package com.nio.vomorderuisdk.feature.order.intention;

import com.nio.core.http.entry.BaseEntry;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomordersdk.model.OrderRequestInfo;
import com.nio.vomuicore.http.CommonConsumer;

class UpdateOwnerConsumer extends CommonConsumer<String> {

  final IntentOrderConfirmPresenter presenter;
  /**
   * Both objects are fixed at construction; orderDetailsInfo must be non-null because onSuccess
   * reads its order status.
   */
  final OrderDetailsInfo orderDetailsInfo;
  final OrderRequestInfo orderRequestInfo;

  UpdateOwnerConsumer(
      IntentOrderConfirmPresenter presenter,
      OrderRequestInfo orderRequestInfo,
      OrderDetailsInfo orderDetailsInfo) {
    this.presenter = presenter;
    this.orderRequestInfo = orderRequestInfo;
    this.orderDetailsInfo = orderDetailsInfo;
  }

  @Override
  protected void onCodeError(BaseEntry<String> entry) {
    presenter.hideLoading();
  }

  @Override
  protected void onSuccess(String s) {
    presenter.updateOwner(orderRequestInfo, orderDetailsInfo.getOrderStatus());
  }
}
