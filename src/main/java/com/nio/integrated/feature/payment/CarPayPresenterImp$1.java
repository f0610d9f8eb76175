/*
 * Consumes the car detail response for one order and payment method. When the result is usable, it
 * stores the detail on the presenter and starts payment for the amount the detail reports.
 */
package com.nio.integrated.feature.payment;

import com.nio.core.http.entry.BaseEntry;
import com.nio.integrated.feature.pay.PayView;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.BaseInfoBean;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.CarDetailBean;
import com.nio.vomuicore.http.CommonConsumer;

class CarPayPresenterImp$1 extends CommonConsumer<CarDetailBean> {
    final CarPayPresenterImp presenter;
    final String orderId;
    final String payMethod;

    CarPayPresenterImp$1(CarPayPresenterImp carPayPresenterImp, String orderId, String payMethod) {
        super();
        this.presenter = carPayPresenterImp;
        this.orderId = orderId;
        this.payMethod = payMethod;
    }

    protected void onSuccess(CarDetailBean o) {
        this.handleDetail(o);
    }

    protected void handleDetail(CarDetailBean carDetailBean) {
        // A null body, or a body without base info, is treated like an error code, because the pay
        // amount is read from the base info.
        BaseInfoBean baseInfoBean = carDetailBean == null ? null : carDetailBean.getBaseInfo();
        if (baseInfoBean == null) {
            ((PayView)CarPayPresenterImp.resultViewOf(this.presenter)).showError();
        } else {
            // Stored before startPay so that the presenter already holds the detail when payment
            // begins.
            CarPayPresenterImp.setCarDetail(this.presenter, carDetailBean);
            // The amount is passed to startPay as text through String.valueOf.
            this.presenter.startPay(this.orderId, String.valueOf(baseInfoBean.getPayAmount()), this.payMethod);
        }

    }

    @Override
    protected void onCodeError(BaseEntry<CarDetailBean> entry) {
        ((PayView)CarPayPresenterImp.errorViewOf(this.presenter)).showError();
    }
}
