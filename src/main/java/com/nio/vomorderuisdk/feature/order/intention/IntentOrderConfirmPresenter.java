/*
 * Runs three requests for the confirm screen through IntentOrderApi.onMain and keeps each
 * Disposable with addDisposable. Confirming takes two steps: the confirm call with just the order
 * number, then updateOwner with the typed owner. Only the second step's success emits on
 * confirmResult, and the loading indicator spans both steps.
 */
package com.nio.vomorderuisdk.feature.order.intention;

import com.google.gson.JsonObject;
import com.nio.vomcore.VomCore;
import com.nio.vomcore.log.Logger;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomordersdk.model.OrderRequestInfo;
import com.nio.vomorderuisdk.data.api.IntentOrderApi;
import com.nio.vomorderuisdk.data.repository.OrderRepositoryImp;
import com.nio.vomorderuisdk.domain.repository.OrderRepository;
import com.nio.vomuicore.base.BasePresenterMvp;
import com.nio.vomuicore.utils.AppToast;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Loads what an intention order still costs and its notice, and confirms the order: the order
 * service confirms it, then the owner is written to it; the order's status is then published to
 * the screen.
 */
public class IntentOrderConfirmPresenter extends BasePresenterMvp<IntentOrderConfirmContract.View> {
    private final OrderRepository repository = OrderRepositoryImp.a();
    /**
     * A PublishSubject gives no replay, so only subscribers present at emission see a status.
     */
    private final PublishSubject<String> confirmResult = PublishSubject.create();

    static IntentOrderConfirmContract.View _access$1000(IntentOrderConfirmPresenter presenter) {
        return presenter.getMMvpView();
    }

    static IntentOrderConfirmContract.View _access$1100(IntentOrderConfirmPresenter presenter) {
        return presenter.getMMvpView();
    }

    static void _lambda$getPayAmount$6$IntentOrderConfirmPresenter() {
        Logger.d("IntentOrderConfirm", "pay amount loaded");
    }

    /** The confirmed order's status, once confirmed and its owner written. */
    Observable<String> getConfirmResult() {
        return confirmResult;
    }

    public void getPayAmount(String orderNo) {
        addDisposable(IntentOrderApi.onMain(IntentOrderApi.get().getPayAmount(orderNo)).subscribe(entry -> {
            // A null view skips the update, and a response that is not a success is dropped with
            // no message.
            if (getMMvpView() != null && entry.isSuccess()) {
                getMMvpView().showPayAmount(entry.getData());
            }
        }, error -> {
            if (getMMvpView() != null) {
                // Transport errors show the net error view instead.
                getMMvpView().showNetErrorView(null);
            }
        }, PayAmountAction.INSTANCE));
    }

    public void getNotice(String orderNo) {
        // A failure hands null to showDialog, which the screen treats as no notice.
        addDisposable(IntentOrderApi.onMain(IntentOrderApi.get().getNotice(orderNo)).subscribe(new ShowDialogConsumer(this), error -> {
            if (getMMvpView() != null) {
                getMMvpView().showDialog(null);
            }
        }));
    }

    public void confirm(OrderRequestInfo request, OrderDetailsInfo order) {
        // Loading starts here and is hidden when either step fails or after updateOwner succeeds;
        // a successful confirm keeps it up into updateOwner.
        showLoading();
        JsonObject body = new JsonObject();
        // The body carries only order_no; owner name and phone wait for updateOwner.
        body.addProperty("order_no", order.getOrderNo());
        addDisposable(IntentOrderApi.onMain(IntentOrderApi.get().confirm(body)).subscribe(new UpdateOwnerConsumer(this, request, order), error -> {
            hideLoading();
            AppToast.show(error.getMessage());
        }));
    }

    /**
     * Second step after the confirm response. The given status is published unchanged once the
     * repository update succeeds, and any failure shows its message as a toast.
     */
    void updateOwner(OrderRequestInfo request, String orderStatus) {
        addDisposable(repository.updateOrder(request, VomCore.getInstance().getUserAccount()).subscribe(result -> {
            hideLoading();
            confirmResult.onNext(orderStatus);
        }, error -> {
            hideLoading();
            AppToast.show(error.getMessage());
        }));
    }
}
