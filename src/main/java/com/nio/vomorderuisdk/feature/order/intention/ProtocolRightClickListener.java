/*
 * Right-button handler for a CommonAlertDialog; it forwards the tap to the
 * IntentOrderConfirmActivity it was built with by calling
 * _lambda$showProtocol$9$IntentOrderConfirmActivity.
 */
package com.nio.vomorderuisdk.feature.order.intention;

import com.nio.vomuicore.view.dialog.CommonAlertDialog.OnRightClickListener;

final class ProtocolRightClickListener implements OnRightClickListener {

  private final IntentOrderConfirmActivity activity;

  ProtocolRightClickListener(IntentOrderConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRightClick() {
    activity._lambda$showProtocol$9$IntentOrderConfirmActivity();
  }
}
