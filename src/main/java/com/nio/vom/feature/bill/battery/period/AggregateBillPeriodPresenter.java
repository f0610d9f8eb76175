/*
 * Fetches one bill's period from the data repository and passes it to the attached view. Loading
 * is shown when the request is subscribed and hidden in doFinally, so it clears after success,
 * error or disposal alike. The subscription is handed to addDisposable.
 */
package com.nio.vom.feature.bill.battery.period;

import com.nio.vom.dao.v2.DataRepositoryImp;
import com.nio.vomuicore.base.BasePresenterMvp;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class AggregateBillPeriodPresenter<V extends AggregateBillPeriodContract.View> extends BasePresenterMvp<V> implements AggregateBillPeriodContract.Presenter<V> {
    public void loadPeriod(String billId) {
        addDisposable(DataRepositoryImp.Companion.getInstance().getBillPeriod(billId).doOnSubscribe(new Consumer<Disposable>() {
            public void accept(Disposable disposable) throws Exception {
                AggregateBillPeriodPresenter.this.showLoading();
            }
        }).doFinally(new Action() {
            public void run() throws Exception {
                AggregateBillPeriodPresenter.this.hideLoading();
            }
        }).subscribe(new Consumer<BillPeriod>() {
            public void accept(BillPeriod billPeriod) throws Exception {
                // The view can detach before the response arrives, so both callbacks check it
                // before touching it; with no view, the result or error is dropped.
                if (AggregateBillPeriodPresenter.this.getMMvpView() != null) {
                    ((AggregateBillPeriodContract.View) AggregateBillPeriodPresenter.this.getMMvpView()).setBillPeriodData(billPeriod);
                }
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                if (AggregateBillPeriodPresenter.this.getMMvpView() != null) {
                    ((AggregateBillPeriodContract.View) AggregateBillPeriodPresenter.this.getMMvpView()).showLoadDataError();
                }
            }
        }));
    }
}
