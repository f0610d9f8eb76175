/*
 * Shows the auto-withhold state of a car. start puts the VIN into the data URI, and onCreate reads
 * it back and fetches a WithHoldBean from OrderRepositoryImp. show then fills the VIN, status and
 * bank lines. The request is kept in a CompositeDisposable that is cleared on destroy.
 */
package com.nio.vom.feature.bill.battery.withhold;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.vom.R;
import com.nio.vom.dao.OrderRepositoryImp;
import com.nio.vom.domian.bean.WithHoldBean;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A car's auto-withhold (nio://bill.vom/withholding?vin=...; without a VIN, the user's first
 * car): whether it is open and the bank card it takes the bills from.
 */
public class WithholdActivity extends AppCompatActivity implements IMWithhold {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static void start(Context context, String vin) {
        Intent intent = new Intent(context, WithholdActivity.class)
                .setData(Uri.parse("nio://bill.vom/withholding?vin=" + (vin == null ? "" : vin)));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withhold);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        Uri data = getIntent().getData();
        // Null only when the activity is started without a data URI or without a vin parameter.
        String vin = data != null ? data.getQueryParameter("vin") : null;
        // Errors are swallowed, so on failure the page keeps the layout's own texts.
        disposables.add(OrderRepositoryImp.getInstance().getWithhold(vin).subscribe(this::show, error -> {
        }));
    }

    private void show(WithHoldBean bean) {
        ((TextView) findViewById(R.id.tv_withhold_vin)).setText(bean.getVin());
        ((TextView) findViewById(R.id.tv_withhold_status)).setText("ENABLED".equals(bean.getStatus())
                ? R.string.app_bill_withhold_enabled : R.string.app_bill_withhold_not_open);
        ((TextView) findViewById(R.id.tv_withhold_bank)).setText(bean.getBankName() == null ? "" : bean.getBankName() + " " + bean.getBankCard());
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
