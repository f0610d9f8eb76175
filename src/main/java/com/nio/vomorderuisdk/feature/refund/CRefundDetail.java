/*
 * Presenter contract that loads refund details by order number into an IVRefundDetail view.
 */
package com.nio.vomorderuisdk.feature.refund;

import com.nio.infrastructure.IBasePresenter;

public interface CRefundDetail {

    public interface IPRefundDetail extends IBasePresenter<IVRefundDetail> {
        void requestRefundDetail(String orderNo);
    }
}
