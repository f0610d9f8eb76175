/*
 * Stateless RxJava Action shared through INSTANCE; each run calls a static
 * IntentOrderConfirmPresenter method, so no instance state is captured.
 */
package com.nio.vomorderuisdk.feature.order.intention;

import io.reactivex.functions.Action;

final class PayAmountAction implements Action {

  static final Action INSTANCE = new PayAmountAction();

  private PayAmountAction() {
  }

  @Override
  public void run() {

    IntentOrderConfirmPresenter._lambda$getPayAmount$6$IntentOrderConfirmPresenter();

  }
}
