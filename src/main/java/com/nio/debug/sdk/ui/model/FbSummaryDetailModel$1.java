/*
 * Error handler for FbSummaryDetailModel requests. While the model still has a view, error code
 * 1006 shows the not-found state with the model's hint, and any other code shows the load error.
 * The stack trace is printed in both cases.
 */
package com.nio.debug.sdk.ui.model;

import com.nio.core.http.consumer.ErrorConsumer;
import com.nio.core.http.exception.BaseException;

class FbSummaryDetailModel$1 extends ErrorConsumer {
    final FbSummaryDetailModel model;

    FbSummaryDetailModel$1(FbSummaryDetailModel fbSummaryDetailModel) {
        this.model = fbSummaryDetailModel;
    }

    public void onError(BaseException e) {
        if (FbSummaryDetailModel.getView(this.model) != null) {
            if (Integer.parseInt(e.getCode()) == 1006) {
                FbSummaryDetailModel.getView(this.model).showNotFound(FbSummaryDetailModel.getNotFoundHint(this.model));
            } else {
                FbSummaryDetailModel.getView(this.model).showLoadError();
            }
        }
        e.printStackTrace();
    }
}
