/*
 * Screen that lists refund banks. launch starts it for a result, passing the order id and the
 * current bank id. initData hands both ids to the presenter, which calls showBanks with the
 * models. A tapped row updates the selection flags, returns that BankInfoModel under EXTRA_BANK
 * and finishes. Back finishes without a result.
 */
package com.nio.vomorderuisdk.feature.order.bank;

import cn.com.evsano.base.utils.IntentUtils;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.vomuicore.base.BActivityMvp;
import com.niohouse.orderuisdk.R;

import java.util.List;

/**
 * The refund bank choice: the order's banks, the chosen one marked; a tap returns it ("bank") and
 * closes.
 */
public class SeleAccountBankActivity extends BActivityMvp {
    public static final String EXTRA_BANK = "bank";
    private SeleAccountBankPresenter presenter;

    /**
     * These extra keys must match the ones initData reads back.
     */
    public static void launch(Activity activity, String orderId, String selectedId, int requestCode) {
        Intent intent = new Intent(activity, SeleAccountBankActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("selectedId", selectedId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.otd_order_act_sele_account_bank;
    }

    @Override
    public void initPresenter() {
        presenter = new SeleAccountBankPresenter();
        presenter.onAttach(this);
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        presenter.getRefundBankList(IntentUtils.getStringParam(getIntent(), "orderId"), IntentUtils.getStringParam(getIntent(), "selectedId"));
    }

    void showBanks(List<BankInfoModel> banks) {
        LinearLayout list = findViewById(R.id.ll_banks);
        // Rows are rebuilt on each call, so a retry does not duplicate banks.
        list.removeAllViews();
        for (BankInfoModel bank : banks) {
            TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.otd_order_item_bank, list, false);
            row.setText(bank.getName());
            // Marks the bank whose id matched the selectedId passed in.
            row.setSelected(bank.isSele());
            row.setOnClickListener(v -> {
                // Compared by identity, so exactly the tapped model ends up flagged.
                for (BankInfoModel other : banks) {
                    other.setSele(other == bank);
                }
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_BANK, bank));
                finish();
            });
            list.addView(row);
        }
    }

    @Override
    public void onNetErrorRefresh() {
        super.onNetErrorRefresh();
        // A retry after a network error reloads the list with the same extras.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Detaching before destruction keeps a late response from reaching this screen.
        presenter.onDetach();
        super.onDestroy();
    }
}
