/*
 * The one call the refund presenter adds to the base view: handing a loaded refund to the screen.
 */
package com.nio.vomorderuisdk.feature.refund;

import com.nio.app.otd.data.bean.CarOrderRefundDetailsBean;
import com.nio.vomuicore.base.IBaseViewMvp;

/**
 * The refund detail screen as its presenter sees it.
 */
public interface IVRefundDetail extends IBaseViewMvp {
    void showRefundDetail(CarOrderRefundDetailsBean response);
}
