package cn.com.evsano.chargingmap.view.scancharging;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.evsano.chargingpile.data.model.ChargingOrderPay;

/**
 * The cash payment of a charging or power-swap order opened by the back end (key_payment_info):
 * shows the amount and hands the payment to the pay channel. Written with only what the swap order
 * page uses (the scan-to-charge pieces of this package stay out). No pay channel is here, so
 * paying hands back result 2 (payment sent, its result pending) and the order page polls the
 * order's status; leaving without paying hands back RESULT_CANCELED.
 */
public class ChargingPilePayActivity extends AppCompatActivity {
    public static final int RESULT_PAY_PENDING = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChargingOrderPay payment = (ChargingOrderPay) getIntent().getSerializableExtra("key_payment_info");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView amount = new TextView(this);
        amount.setTextSize(24);
        amount.setText("¥ " + (payment == null ? getIntent().getStringExtra("key_pay_actual_price") : String.valueOf(payment.amount)));
        Button pay = new Button(this);
        pay.setText("确认支付");
        pay.setOnClickListener(v -> {
            setResult(RESULT_PAY_PENDING);
            finish();
        });
        root.addView(amount);
        root.addView(pay);
        setContentView(root);
    }
}
