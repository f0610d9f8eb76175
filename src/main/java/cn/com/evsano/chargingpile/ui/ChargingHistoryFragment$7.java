/*
 * Renders one page of charging orders into the history fragment's adapter and drives the
 * fragment's loading, empty, error and has-more states. onSubscribe may show loading, onNext fills
 * the list, onComplete hides loading, and onError shows the cnMsg text.
 */
package cn.com.evsano.chargingpile.ui;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.chargingpile.data.model.ChargingOrder;
import cn.com.evsano.chargingpile.data.model.ChargingOrders;
import cn.com.evsano.data.api.rx2.ConsumerObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ChargingHistoryFragment$7 extends ConsumerObserver<ChargingOrders> {
    final ChargingHistoryFragment fragment;
    final boolean refresh;
    final boolean showLoadingOnSubscribe;

    /**
     * The loading flag comes before the refresh flag here, unlike the field order, so callers must
     * pass them in this order.
     */
    ChargingHistoryFragment$7(ChargingHistoryFragment fragment, boolean showLoadingOnSubscribe, boolean refresh) {
        this.fragment = fragment;
        this.showLoadingOnSubscribe = showLoadingOnSubscribe;
        this.refresh = refresh;
    }

    public void handleOrders(ChargingOrders orders) {
        // A refresh replaces the list, so old rows are cleared first; otherwise the new page is
        // appended after the existing rows.
        if (this.refresh) {
            ChargingHistoryFragment.getAdapter(this.fragment).clear();
        }
        if (orders.getTotal() == 0) {
            this.fragment.showEmptyView();
        } else {
            this.fragment.hideEmptyView();
            // fromArray emits synchronously here, so every row is in before the single notify
            // below. Each row goes at the current end: with 10 rows present, the next goes at
            // index 10, then 11.
            Observable.fromArray(orders.getOrders()).subscribe(new Consumer<ChargingOrder>() {
                @Override
                public void accept(ChargingOrder order) {
                    ChargingHistoryFragment.getAdapter(fragment).addItem(ChargingHistoryFragment.getAdapter(fragment).getItemCount(), order);
                }
            });
            ChargingHistoryFragment.getAdapter(this.fragment).notifyDataSetChanged();
        }
        // Runs for empty pages too, so the fragment's has-more state is updated after every page.
        this.fragment.setHasMore(orders.isHasMore());
    }

    @Override
    public void onNext(ChargingOrders orders) {
        handleOrders(orders);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (this.showLoadingOnSubscribe) {
            this.fragment.showLoading();
        }
    }

    @Override
    public void onComplete() {
        this.fragment.hideLoading();
    }

    protected void onError(int code, String msg, String cnMsg, BaseModel<?> baseModel) {
        this.fragment.showError(cnMsg);
    }
}
