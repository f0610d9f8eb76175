/*
 * Confirms a filed report with a description whose trailing link text is clickable. The order id
 * comes from the "orderId" extra and is exposed through getOrderId. The link's handler is a
 * ReportSuccessClickableSpan given this Activity.
 */
package com.nio.so.report.feature;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.nio.so.commonlib.base.BaseHeaderActivity;
import com.nio.so.report.R;

/** The report was filed: "view report" opens its detail. */
public class ReportSuccessActivity extends BaseHeaderActivity {
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.report_act_success;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.report_success_title);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
        String link = getString(R.string.report_view_order);
        String text = getString(R.string.report_success_desc) + link;
        SpannableString spannable = new SpannableString(text);
        // The span covers just the appended link. With a 10-character description and a
        // 4-character link, it spans offsets 10 to 14.
        spannable.setSpan(new ReportSuccessClickableSpan(this, this), text.length() - link.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView desc = findViewById(R.id.tvDesc);
        desc.setText(spannable);
        // Without LinkMovementMethod, taps on a ClickableSpan in a TextView are not delivered.
        desc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public String getOrderId() {
        return orderId;
    }
}
