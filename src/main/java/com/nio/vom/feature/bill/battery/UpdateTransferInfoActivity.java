/*
 * Edits the payer's bank card and account for the wire-transfer payment of one bill. start packs
 * the bill and a signed flag into the intent. onCreate prefills the form from the bill's cash
 * detail and shows the signed tip when the flag is set. One click listener serves both back and
 * submit, and onViewClick tells them apart by view id. Submit sends the trimmed fields with the
 * payment number through OrderRepositoryImp and closes the page on success. The pending request is
 * held in a CompositeDisposable that is cleared on destroy.
 */
package com.nio.vom.feature.bill.battery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.core.http.exception.BaseException;
import com.nio.vom.R;
import com.nio.vom.dao.OrderRepositoryImp;
import com.nio.vom.domian.bean.BatteryRentBillingBean;
import com.nio.vomordersdk.model.CashPayDetailsInfo;
import com.nio.vomuicore.utils.AppToast;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Changes the payer account of a bill's wire-transfer payment (extras "bill", "isSigned"): the
 * payer's bank card and account, checked by the bill service; saved, it closes. A bill whose
 * auto-withhold is signed says so above the form.
 */
public class UpdateTransferInfoActivity extends AppCompatActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BatteryRentBillingBean bill;
    private EditText etBankCard;
    private EditText etAccount;

    /**
     * Starting an activity from a non-activity context, such as the application, requires
     * FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
     */
    public static void start(Context context, BatteryRentBillingBean bill, boolean isSigned) {
        Intent intent = new Intent(context, UpdateTransferInfoActivity.class)
                .putExtra("bill", bill)
                .putExtra("isSigned", isSigned);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_transfer_info);
        // When the bill is missing, the form stays empty and submit does nothing.
        bill = getIntent().getParcelableExtra("bill");
        etBankCard = findViewById(R.id.et_bank_card);
        etAccount = findViewById(R.id.et_account);
        // The tip stays hidden when the extra is absent.
        findViewById(R.id.tv_signed_tip).setVisibility(getIntent().getBooleanExtra("isSigned", false) ? View.VISIBLE : View.GONE);
        // A null bill, or a bill without a cash detail, leaves the payer name and both fields as
        // the layout defines them.
        CashPayDetailsInfo detail = bill != null ? bill.getCashDetail() : null;
        if (detail != null) {
            ((TextView) findViewById(R.id.tv_payer_name)).setText(detail.getPayerName());
            etBankCard.setText(detail.getBankCard());
            etAccount.setText(detail.getAccount());
        }
        // The same listener instance is set on both the back and the submit views.
        View.OnClickListener click = new UpdateTransferInfoActivity$$Lambda$1(this);
        findViewById(R.id.iv_back).setOnClickListener(click);
        findViewById(R.id.tv_submit).setOnClickListener(click);
    }

    void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Re-reads the cash detail at click time and sends trimmed values, so " 6222 " becomes
        // "6222". No local check is made; an empty field is sent as an empty string.
        if (view.getId() == R.id.tv_submit && bill != null && bill.getCashDetail() != null) {
            disposables.add(OrderRepositoryImp.getInstance()
                    .submitAccountChange(bill.getCashDetail().getPaymentNo(), etBankCard.getText().toString().trim(), etAccount.getText().toString().trim())
                    .subscribe(result -> {
                        AppToast.show(R.string.app_bill_transfer_saved);
                        // The page closes only on success. On an error it stays open with the
                        // entered values and shows the service message of a BaseException, or else
                        // the throwable's own message.
                        finish();
                    }, error -> AppToast.show(error instanceof BaseException ? ((BaseException) error).getMsg() : error.getMessage())));
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the pending request, so its callbacks no longer run after the page is
        // gone.
        disposables.clear();
        super.onDestroy();
    }
}
