/*
 * Receives the booking default info result for ModifyPresenterImpl and hands the ModifyInfo
 * payload to the modify-reservation view; a failure is only logged and the view is not told.
 */
package com.nio.so.maintenance.feature.service.mvp;

import com.nio.so.commonlib.base.http.BaseException;
import com.nio.so.commonlib.base.http.HttpObserver;
import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.commonlib.utils.LogUtils;
import com.nio.so.maintenance.data.ModifyInfo;

class ModifyPresenterImpl$1 extends HttpObserver<ModifyInfo> {
   final ModifyPresenterImpl presenter;

   ModifyPresenterImpl$1(ModifyPresenterImpl presenter, Object owner) {
      super(owner);
      this.presenter = presenter;
   }

   protected void onFail(BaseException exception) {
      LogUtils.error(exception.toString());
   }

   /**
    * Logs the payload first, then shows it only while the presenter still has a view, so a
    * response that arrives after the view detaches is dropped.
    */
   protected void onSuccess(BaseResponse<ModifyInfo> response) {
      LogUtils.info(((ModifyInfo)response.getData()).toString());
      if(this.presenter.getView() != null) {
         ((IModifyReservationContract$IView)this.presenter.getView()).showModifyInfo((ModifyInfo)response.getData());
      }

   }
}
