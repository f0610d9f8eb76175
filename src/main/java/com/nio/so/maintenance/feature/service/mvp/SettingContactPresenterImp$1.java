/*
 * Handles the contact update response for SettingContactPresenterImp. On either outcome it hides
 * the loading indicator first, then tells the view of success or passes it the failure message.
 */
package com.nio.so.maintenance.feature.service.mvp;

import com.nio.so.commonlib.base.http.BaseException;
import com.nio.so.commonlib.base.http.HttpObserver;
import com.nio.so.commonlib.data.BaseResponse;

class SettingContactPresenterImp$1 extends HttpObserver<String> {
   final SettingContactPresenterImp presenter;

   SettingContactPresenterImp$1(SettingContactPresenterImp presenter, Object owner) {
      super(owner);
      this.presenter = presenter;
   }

   protected void onFail(BaseException exception) {
      ((ISettingContactContract$View)this.presenter.getView()).hideLoading();
      exception.printStackTrace();
      ((ISettingContactContract$View)this.presenter.getView()).onUpdateContactFail(exception.getMessage());
   }

   /**
    * The string payload is ignored; reaching onSuccess alone counts as a successful update.
    */
   protected void onSuccess(BaseResponse<String> response) {
      ((ISettingContactContract$View)this.presenter.getView()).hideLoading();
      ((ISettingContactContract$View)this.presenter.getView()).onUpdateContactSuccess();
   }
}
