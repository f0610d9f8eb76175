/*
 * Shows how a payment ended. onCreate picks a single fragment from the intent extras that start or
 * CarPayActivity set, and adds it once. The paid flag chooses success or failure, and the
 * telegraph flag chooses the wire-transfer success page.
 */
package com.nio.integrated.feature.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.nio.integrated.R;
import com.nio.integrated.feature.commpay.CommPayFailedFragment;
import com.nio.integrated.feature.commpay.TTPaySucceedSubFragment;

/**
 * The result of a car-order or bill payment: a paid one shows PaySucceedFragment (a wire
 * transfer's, "telegraph", TTPaySucceedSubFragment with the account), any other
 * CommPayFailedFragment with the reason, the order or bill number and its type (payType). The
 * back button closes it.
 */
public class PayResultActivity extends AppCompatActivity {

    /**
     * Sets every extra that onCreate reads except telegraph, so a page opened this way always
     * takes the plain success page when paid is true.
     */
    public static void start(Context context, boolean paid, String errorMsg, String orderNo, int payType,
            boolean isAggregationBill) {
        context.startActivity(new Intent(context, PayResultActivity.class)
                .putExtra("paid", paid)
                .putExtra("errorMsg", errorMsg)
                .putExtra("orderNo", orderNo)
                .putExtra("payType", payType)
                .putExtra("isAggregationBill", isAggregationBill));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        findViewById(R.id.iv_back).setOnClickListener(new PayResultActivity$$Lambda$0(this));
        // On recreation, the fragment manager restores the fragment added earlier, so adding it
        // only on first creation keeps a single result fragment.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Example: paid false, orderNo N1 and payType 3 give CommPayFailedFragment(errorMsg,
            // N1, 3, false). paid true with no telegraph extra gives PaySucceedFragment.
            Fragment fragment = intent.getBooleanExtra("paid", false)
                    ? intent.getBooleanExtra("telegraph", false) ? TTPaySucceedSubFragment.newInstance(intent.getStringExtra("orderNo")) : new PaySucceedFragment()
                    : CommPayFailedFragment.newInstance(intent.getStringExtra("errorMsg"),
                            intent.getStringExtra("orderNo"), intent.getIntExtra("payType", 0),
                            intent.getBooleanExtra("isAggregationBill", false));
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }

    /**
     * Closes the page whichever view was clicked.
     */
    final void handleClick(View view) {
        finish();
    }
}
