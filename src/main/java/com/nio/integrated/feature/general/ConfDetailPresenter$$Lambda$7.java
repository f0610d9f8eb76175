/*
 * Consumer bound to one ConfDetailPresenter that casts each item to ConfigureMap and passes it to
 * handleConfigureMap; an item of another type throws ClassCastException.
 */
package com.nio.integrated.feature.general;

import com.nio.vomuicore.domain.bean.ConfigureMap;

import io.reactivex.functions.Consumer;

final class ConfDetailPresenter$$Lambda$7 implements Consumer {
    private final ConfDetailPresenter presenter;

    ConfDetailPresenter$$Lambda$7(ConfDetailPresenter confDetailPresenter) {
        this.presenter = confDetailPresenter;
    }

    @Override
    public void accept(Object obj) {
        this.presenter.handleConfigureMap((ConfigureMap) obj);
    }
}
