/*
 * Response handler for a request that yields a CommonAlertDialogBean: on success the presenter's
 * view shows that dialog, and on a code error the view's showDialog receives null instead.
 */
package com.nio.vomorderuisdk.feature.order.intention;

import com.nio.core.http.entry.BaseEntry;
import com.nio.vomuicore.domain.bean.CommonAlertDialogBean;
import com.nio.vomuicore.http.CommonConsumer;

class ShowDialogConsumer extends CommonConsumer<CommonAlertDialogBean> {

  final IntentOrderConfirmPresenter presenter;

  ShowDialogConsumer(IntentOrderConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Both paths fetch the view through the presenter's static accessors and cast it to
   * IntentOrderConfirmContract.View, so the presenter's view must implement that interface.
   */
  @Override
  protected void onCodeError(BaseEntry<CommonAlertDialogBean> entry) {
    ((IntentOrderConfirmContract.View) IntentOrderConfirmPresenter
        ._access$1100(presenter)).showDialog(null);
  }

  @Override
  protected void onSuccess(CommonAlertDialogBean commonAlertDialogBean) {
    ((IntentOrderConfirmContract.View) IntentOrderConfirmPresenter
        ._access$1000(presenter)).showDialog(commonAlertDialogBean);
  }
}
