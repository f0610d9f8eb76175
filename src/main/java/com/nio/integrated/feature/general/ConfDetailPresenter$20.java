/*
 * Error consumer whose only reaction is a debug log under the shareCallBack tag; the error object
 * is neither inspected nor passed on.
 */
package com.nio.integrated.feature.general;

import com.nio.core.http.consumer.ErrorConsumer;
import com.nio.core.http.exception.BaseException;
import com.nio.vomcore.log.Logger;

class ConfDetailPresenter$20 extends ErrorConsumer {
    final ConfDetailPresenter presenter;

    ConfDetailPresenter$20(ConfDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public void onError(BaseException e) {
        Logger.d("shareCallBack", "未知原因消息发送失败");
    }
}
