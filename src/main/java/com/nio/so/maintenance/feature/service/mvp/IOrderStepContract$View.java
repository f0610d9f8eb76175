/*
 * Callbacks for loading a sub-order: loading and refresh end, then either an error message or the
 * SubOrderDetailData.
 */
package com.nio.so.maintenance.feature.service.mvp;

import com.nio.so.maintenance.data.detail.SubOrderDetailData;

/** A screen showing a sub-order's steps. */
public interface IOrderStepContract$View {
    void hideLoading();

    void finishRefresh();

    void showError(String message);

    void showSubOrderDetail(SubOrderDetailData data);
}
