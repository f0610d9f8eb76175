/*
 * Builds the pay screen in code as one vertical column: a spinner, the amount text and a confirm
 * button. onCreate reads the payment object first and the connector second. Only when there is no
 * payment and there is a connector does it create the view model, observe its prepay result and
 * start the request, with the spinner shown meanwhile. setLoading and showPrePay are
 * package-visible and work on the views made in onCreate, so they must not run before it; the
 * observer that is created here is handed this activity.
 */
package cn.com.evsano.chargingmap.view.scancharging;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.evsano.chargingmap.service.repository.response.PrePayResponse;
import cn.com.evsano.chargingmap.viewmodel.scancharging.ChargingPilePayViewModel;
import cn.com.evsano.chargingpile.data.model.ChargingOrderPay;

/**
 * The cash payment of a charging or power-swap order opened by the back end (key_payment_info):
 * shows the amount and hands the payment to the pay channel. Scan-to-charge opens it with the
 * scanned connector (key_connector_id) instead: a prepay order is asked for that connector and its
 * sum shown; failing that, the screen says why and closes. No pay channel is here, so
 * paying hands back result 2 (payment sent, its result pending) and the order page polls the
 * order's status; leaving without paying hands back RESULT_CANCELED.
 */
public class ChargingPilePayActivity extends AppCompatActivity {
    /**
     * The pay button hands this code back to the caller before closing.
     */
    public static final int RESULT_PAY_PENDING = 2;

    /**
     * Package-visible like the two methods below; it is null until onCreate adds the spinner.
     */
    View loadingView;

    private TextView amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChargingOrderPay payment = (ChargingOrderPay) getIntent().getSerializableExtra("key_payment_info");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        amount = new TextView(this);
        amount.setTextSize(24);
        amount.setText("¥ " + (payment == null ? getIntent().getStringExtra("key_pay_actual_price") : String.valueOf(payment.amount)));
        Button pay = new Button(this);
        pay.setText("确认支付");
        pay.setOnClickListener(v -> {
            setResult(RESULT_PAY_PENDING);
            finish();
        });
        loadingView = new ProgressBar(this);
        root.addView(loadingView);
        root.addView(amount);
        root.addView(pay);
        setContentView(root);
        String connectorId = getIntent().getStringExtra("key_connector_id");
        // The spinner shows only while a prepay request is going out. When a payment object came
        // in, or no connector did, it is hidden at once and no request is made.
        setLoading(payment == null && connectorId != null);
        if (payment == null && connectorId != null) {
            // Observing is bound to this activity's lifecycle, so prepay answers reach the
            // observer only while the screen is alive.
            ChargingPilePayViewModel viewModel = new ChargingPilePayViewModelCreator(this).invoke();
            viewModel.getPrePay().observe(this, new GenerateOrderForPrepayObserver(this));
            viewModel.generateOrderForPrepay(connectorId);
        }
    }

    void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    void showPrePay(PrePayResponse prePay) {
        // The prepay amount is in cents and is shown as yuan with two decimals: a subject "充电"
        // with amount 1250 reads "充电 ¥ 12.50".
        amount.setText(String.format("%s ¥ %.2f", prePay.getSubject(), prePay.getAmount() / 100.0));
    }
}
