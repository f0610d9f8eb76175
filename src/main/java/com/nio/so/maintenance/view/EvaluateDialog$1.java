/*
 * Receives the evaluation template result for EvaluateDialog and passes it back through the
 * dialog's static handlers, one for a template and one for failure.
 */
package com.nio.so.maintenance.view;

import com.nio.so.commonlib.base.http.BaseException;
import com.nio.so.commonlib.base.http.HttpObserver;
import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.commonlib.data.EvaluationTemplate;

class EvaluateDialog$1 extends HttpObserver<EvaluationTemplate> {
   final EvaluateDialog dialog;

   EvaluateDialog$1(EvaluateDialog dialog, Object owner) {
      super(owner);
      this.dialog = dialog;
   }

   protected void onFail(BaseException exception) {
      exception.printStackTrace();
      EvaluateDialog.handleTemplateFailure(this.dialog);
   }

   protected void onSuccess(BaseResponse<EvaluationTemplate> response) {
      // Null data calls neither handler, so the dialog keeps whatever it showed before.
      if(response.getData() != null) {
         EvaluateDialog.applyTemplate(this.dialog, (EvaluationTemplate)response.getData());
      }

   }
}
