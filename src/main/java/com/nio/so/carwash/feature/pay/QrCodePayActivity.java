/*
 * Fills the ticket screen from the starting intent: the wash kind from the "serviceInfo" extra and
 * the "shopId" extra, shown on two lines of one text view.
 */
package com.nio.so.carwash.feature.pay;

import android.os.Bundle;
import android.widget.TextView;

import com.nio.so.carwash.R;
import com.nio.so.carwash.data.ServiceInfo;
import com.nio.so.commonlib.base.BaseHeaderActivity;
import com.nio.so.commonlib.utils.StringUtils;

/**
 * The wash ticket to show at the store. The store's scanner and the payment it takes are not part
 * of this build, so the ticket stays open (unpaid) until the user leaves.
 */
public class QrCodePayActivity extends BaseHeaderActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.carwash_act_qrcode_pay;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.carwash_ticket_title);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ServiceInfo info = getIntent().getParcelableExtra("serviceInfo");
        // Only fineWash equal to 1 picks the fine-wash label; any other value, or a missing extra,
        // gives the normal label. For example, fineWash 1 with shop "S1" shows the fine label
        // above "S1".
        String kind = info != null && info.getFineWash() == 1 ? getString(R.string.carwash_fine_wash) : getString(R.string.carwash_normal_wash);
        ((TextView) findViewById(R.id.tv_qrcode_ticket)).setText(kind + "\n" + StringUtils.nullToEmpty(getIntent().getStringExtra("shopId")));
    }
}
