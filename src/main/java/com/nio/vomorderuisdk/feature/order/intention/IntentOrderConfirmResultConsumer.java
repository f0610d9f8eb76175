/*
 * RxJava Consumer bound to one IntentOrderConfirmActivity; each String it accepts is passed
 * straight to that activity's _lambda$onCreate$1$IntentOrderConfirmActivity method.
 */
package com.nio.vomorderuisdk.feature.order.intention;

import io.reactivex.functions.Consumer;

final class IntentOrderConfirmResultConsumer implements Consumer<String> {

  private final IntentOrderConfirmActivity activity;

  IntentOrderConfirmResultConsumer(IntentOrderConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(String s) {
    activity._lambda$onCreate$1$IntentOrderConfirmActivity(s);
  }
}
