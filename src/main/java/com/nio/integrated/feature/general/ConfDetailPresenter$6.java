/*
 * Error consumer with an empty onError, so any error routed to it produces no log, message or view
 * change.
 */
package com.nio.integrated.feature.general;

import com.nio.core.http.consumer.ErrorConsumer;
import com.nio.core.http.exception.BaseException;

class ConfDetailPresenter$6 extends ErrorConsumer {
    final ConfDetailPresenter presenter;

    ConfDetailPresenter$6(ConfDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public void onError(BaseException e) {
    }
}
