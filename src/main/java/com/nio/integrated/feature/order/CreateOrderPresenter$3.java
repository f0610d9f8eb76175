/*
 * Handles the subsidy response for one order-type row, identified by the index given at
 * construction, by passing it to the presenter's view through showSubsidy.
 */
package com.nio.integrated.feature.order;

import com.nio.core.http.entry.BaseEntry;
import com.nio.vomuicore.domain.bean.SubsidyBean;
import com.nio.vomuicore.http.CommonConsumer;

class CreateOrderPresenter$3 extends CommonConsumer<SubsidyBean> {
    final  CreateOrderPresenter presenter;
    final int index;

    CreateOrderPresenter$3(CreateOrderPresenter createOrderPresenter, int i) {
        super();
        this.presenter = createOrderPresenter;
        this.index = i;
    }

    protected void onSuccess(SubsidyBean o) {
        this.handleSubsidy(o);
    }

    protected void handleSubsidy(SubsidyBean subsidyBean) {
        // A successful but empty response shows nothing. An error code, by contrast, still calls
        // showSubsidy with null for the same index.
        if (subsidyBean != null) {
            ((ICreateOrderManager$IVCreateOrder)CreateOrderPresenter.resultViewOf(this.presenter)).showSubsidy(subsidyBean, true, this.index);
        }

    }

    @Override
    protected void onCodeError(BaseEntry<SubsidyBean> entry) {
        ((ICreateOrderManager$IVCreateOrder)CreateOrderPresenter.errorViewOf(this.presenter)).showSubsidy(null, true, this.index);
    }
}
