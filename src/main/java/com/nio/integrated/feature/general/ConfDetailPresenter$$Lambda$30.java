/*
 * Action that, each time it runs, calls onTaskFinished on the ConfDetailPresenter captured at
 * construction.
 */
package com.nio.integrated.feature.general;

import io.reactivex.functions.Action;

final class ConfDetailPresenter$$Lambda$30 implements Action {
    private final ConfDetailPresenter presenter;

    ConfDetailPresenter$$Lambda$30(ConfDetailPresenter confDetailPresenter) {
        this.presenter = confDetailPresenter;
    }

    public void run() {
        this.presenter.onTaskFinished();
    }
}
