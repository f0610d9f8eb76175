/*
 * Lets the user enter or change the bank account a car-order refund is paid to, then saves it to
 * the order service through saveRefundPayee. instance passes the mode and the refund details as
 * extras, and onCreate reads them back to pick the title and, in update mode, to fill the form.
 * save builds a JSON body from the trimmed fields and the chosen account type, then disables the
 * save button while the request runs. On success it posts a message so other screens reload, then
 * closes. On failure it re-enables the button and shows a toast. The one subscription lives in
 * disposables, which onDestroy clears.
 */
package com.nio.vomorderuisdk.feature.order.payee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.nio.app.otd.data.bean.CarOrderRefundDetailsBean;
import com.nio.core.http.exception.BaseException;
import com.nio.vomorderuisdk.data.api.OrderUiApi;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.utils.AppToast;
import com.niohouse.orderuisdk.R;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The refund's payee account: filled in (mode 2) or edited (mode 3, the current account shown).
 * Saving sends it to the order service, tells the order screens ("UPDATE_ORDER") and closes.
 */
public class AccountPayeeActivity extends AppCompatActivity {
    /**
     * The mode values callers pass to instance; any other value gets the write title and an empty
     * form.
     */
    public static final int MODE_WRITE = 2;
    public static final int MODE_UPDATE = 3;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private CarOrderRefundDetailsBean refund;

    /**
     * The refund details go in as a Serializable extra, so CarOrderRefundDetailsBean must be
     * serializable for startActivity to work.
     */
    public static void instance(Context context, int mode, CarOrderRefundDetailsBean refund) {
        Intent intent = new Intent(context, AccountPayeeActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("refund", refund);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otd_order_act_account_payee);
        refund = (CarOrderRefundDetailsBean) getIntent().getSerializableExtra("refund");
        // When no mode extra is given, the screen opens as the write mode with an empty form.
        int mode = getIntent().getIntExtra("mode", MODE_WRITE);
        ((TextView) findViewById(R.id.tv_title)).setText(mode == MODE_UPDATE ? R.string.app_order_refund_account_update : R.string.app_order_refund_account_write);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The form is filled only when both conditions hold; update mode without refund details
        // opens empty.
        if (mode == MODE_UPDATE && refund != null) {
            ((EditText) findViewById(R.id.et_name)).setText(refund.getPayerName());
            ((EditText) findViewById(R.id.et_account)).setText(refund.getPayerAccount());
            ((EditText) findViewById(R.id.et_bank)).setText(refund.getBankName());
            ((RadioGroup) findViewById(R.id.rg_type)).check("2".equals(refund.getAccountType()) ? R.id.rb_company : R.id.rb_person);
        }
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    private void save() {
        JsonObject body = new JsonObject();
        // With no refund details the body carries a JSON null order number.
        body.addProperty("order_no", refund == null ? null : refund.getOrderNo());
        body.addProperty("payer_name", ((EditText) findViewById(R.id.et_name)).getText().toString().trim());
        body.addProperty("payer_account", ((EditText) findViewById(R.id.et_account)).getText().toString().trim());
        body.addProperty("bank_name", ((EditText) findViewById(R.id.et_bank)).getText().toString().trim());
        // Mirrors the check in onCreate: the company button gives "2", and anything else, even no
        // button checked, gives "1".
        body.addProperty("account_type", ((RadioGroup) findViewById(R.id.rg_type)).getCheckedRadioButtonId() == R.id.rb_company ? "2" : "1");
        // Disabled until the request ends so a second tap cannot send the account twice; only the
        // error branch turns it back on, because success finishes the screen.
        findViewById(R.id.tv_save).setEnabled(false);
        disposables.add(OrderUiApi.unwrap(OrderUiApi.get().saveRefundPayee(body)).subscribe(result -> {
            // The "payee" text goes out on the "UPDATE_ORDER" token;
            // RefundDetailActivity$$Lambda$1 passes such messages to onOrderUpdate.
            Messenger.getDefault().send("payee", "UPDATE_ORDER");
            finish();
        }, error -> {
            findViewById(R.id.tv_save).setEnabled(true);
            // Server-side failures arrive as BaseException and show their own message; any other
            // failure shows the generic network error string.
            AppToast.show(error instanceof BaseException ? error.getMessage() : getString(R.string.vom_core_net_error));
        }));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes a save still in flight, so its callbacks never touch this finished
        // screen.
        disposables.clear();
        super.onDestroy();
    }
}
