/*
 * Handles the sub-order schedule response for OrderStepPresenterImp. On either outcome it ends the
 * loading indicator and the refresh on the step view, then shows the result or the error message.
 */
package com.nio.so.maintenance.feature.service.mvp;

import com.nio.so.commonlib.base.http.BaseException;
import com.nio.so.commonlib.base.http.HttpObserver;
import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.maintenance.data.detail.SubOrderDetailData;

class OrderStepPresenterImp$1 extends HttpObserver<SubOrderDetailData> {
   final OrderStepPresenterImp presenter;

   OrderStepPresenterImp$1(OrderStepPresenterImp presenter, Object owner) {
      super(owner);
      this.presenter = presenter;
   }

   /**
    * Loading and refresh are ended before the error is shown, so the view is not left spinning
    * after a failed request.
    */
   protected void onFail(BaseException exception) {
      ((IOrderStepContract$View)this.presenter.getView()).hideLoading();
      ((IOrderStepContract$View)this.presenter.getView()).finishRefresh();
      exception.printStackTrace();
      ((IOrderStepContract$View)this.presenter.getView()).showError(exception.getMessage());
   }

   protected void onSuccess(BaseResponse<SubOrderDetailData> response) {
      ((IOrderStepContract$View)this.presenter.getView()).hideLoading();
      ((IOrderStepContract$View)this.presenter.getView()).finishRefresh();
      // A response with null data still ends loading and refresh but leaves the displayed detail
      // unchanged.
      if(response.getData() != null) {
         ((IOrderStepContract$View)this.presenter.getView()).showSubOrderDetail((SubOrderDetailData)response.getData());
      }

   }
}
