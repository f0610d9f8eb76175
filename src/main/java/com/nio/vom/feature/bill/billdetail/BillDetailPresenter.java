/*
 * Fetches one bill through the shared order repository and converts the returned bean into a
 * BatteryBillModel for the CBatteryBill view; errors go to a BillDetailErrorConsumer built around
 * this presenter. Every subscription is kept in one container, so detach can stop them all.
 */
package com.nio.vom.feature.bill.billdetail;

import com.nio.vom.dao.OrderRepositoryImp;
import com.nio.vom.feature.bill.battery.BatteryBillModel;
import com.nio.vom.feature.bill.battery.CBatteryBill;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads a bill and hands its sections to the page; a failed load shows nothing.
 */
public class BillDetailPresenter implements CBatteryBill.IPresenter {
    private final CBatteryBill.IView view;
    /**
     * Holds every bill subscription, so detach can drop them all in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BillDetailPresenter(CBatteryBill.IView view) {
        this.view = view;
    }

    @Override
    public void loadBill(String billCode) {
        // Each call adds a subscription without cancelling earlier ones, so two quick calls can
        // both reach showBill.
        disposables.add(OrderRepositoryImp.getInstance().getBillDetail(billCode)
                .subscribe(bean -> view.showBill(new BatteryBillModel(bean)), new BillDetailErrorConsumer(this)));
    }

    @Override
    public void detach() {
        // clear() disposes the subscriptions but keeps the container usable, so loadBill still
        // works after detach.
        disposables.clear();
    }
}
