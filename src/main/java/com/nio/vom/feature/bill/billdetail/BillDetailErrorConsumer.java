/*
 * Error consumer for the bill detail presenter; it keeps the presenter it was built with, and its
 * onError body is empty.
 */
package com.nio.vom.feature.bill.billdetail;

import com.nio.core.http.consumer.ErrorConsumer;
import com.nio.core.http.exception.BaseException;

class BillDetailErrorConsumer extends ErrorConsumer {
    final BillDetailPresenter presenter;

    BillDetailErrorConsumer(BillDetailPresenter presenter2) {
        this.presenter = presenter2;
    }

    public void onError(BaseException baseException) {
    }
}
