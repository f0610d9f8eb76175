/*
 * Presenter that remembers the chosen bank id, fetches the order's refund banks and turns each
 * into a BankInfoModel. A model is flagged when its id equals the chosen one. Results go to the
 * activity's showBanks, and failures go to its net-error view.
 */
package com.nio.vomorderuisdk.feature.order.bank;

import com.nio.vomordersdk.model.RefundBankListInfo;
import com.nio.vomorderuisdk.data.repository.OrderRepositoryImp;
import com.nio.vomorderuisdk.domain.repository.OrderRepository;
import com.nio.vomuicore.base.BasePresenterMvp;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the banks an order's refund can go to and marks the one already chosen.
 */
public class SeleAccountBankPresenter extends BasePresenterMvp<SeleAccountBankActivity> {
    private final OrderRepository repository = OrderRepositoryImp.a();
    private String selectedId;

    public void getRefundBankList(String orderId, String selectedId) {
        // Stored before the request so the result handler can compare against it.
        this.selectedId = selectedId;
        showLoading();
        addDisposable(repository.getRefundBankList(orderId).subscribe(new RefundBankListConsumer(this), error -> {
            hideLoading();
            if (getMMvpView() != null) {
                getMMvpView().showNetErrorView(null);
            }
        }));
    }

    void onRefundBankListResult(RefundBankListInfo info) {
        hideLoading();
        List<BankInfoModel> banks = new ArrayList<>();
        // A null info or a null bank list gives an empty list, which is still sent to the view.
        if (info != null && info.getBankList() != null) {
            for (RefundBankListInfo.Bank bank : info.getBankList()) {
                // A bank with a null id is never marked selected.
                banks.add(new BankInfoModel(bank.getBankId(), bank.getBankName(), bank.getBankId() != null && bank.getBankId().equals(selectedId)));
            }
        }
        // The view may already be detached when the response arrives.
        if (getMMvpView() != null) {
            getMMvpView().showBanks(banks);
        }
    }
}
