/*
 * Names the calls IntentOrderConfirmPresenter makes on its screen, on top of the IBaseViewMvp
 * base.
 */
package com.nio.vomorderuisdk.feature.order.intention;

import com.nio.vomuicore.base.IBaseViewMvp;
import com.nio.vomuicore.domain.bean.CommonAlertDialogBean;
import com.nio.vomuicore.domain.bean.PayAmount;

/**
 * The intention order confirm screen and its presenter.
 */
public interface IntentOrderConfirmContract {
    interface View extends IBaseViewMvp {
        /**
         * Reached only when the pay amount response reports success.
         */
        void showPayAmount(PayAmount payAmount);

        /** The notice to show; null when the server had none to give. */
        void showDialog(CommonAlertDialogBean bean);
    }
}
