/*
 * Builds a vertical stack of label/value rows from a RefundBean and rebuilds it on every update,
 * leaving out any field whose value is empty. updateView calls addLine once per field in a fixed
 * order. addLine creates each row's two text views in code, without a layout file.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.vomorderuisdk.feature.cartab.model.RefundBean;
import com.nio.vomuicore.utils.StrUtil;
import com.niohouse.orderuisdk.R;

/**
 * One refund's lines (amount, applied, refunded, way, refund number), a label and a value each.
 */
public class RefundSindleView extends LinearLayout {

    public RefundSindleView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void updateView(RefundBean bean) {
        // Clears the previous bean's rows so repeated updates don't stack lines on top of each
        // other.
        removeAllViews();
        addLine(R.string.app_order_refund_amount, bean.getAmount());
        addLine(R.string.app_order_refund_apply_time, bean.getApplyTime());
        addLine(R.string.app_order_refund_refunded_time, bean.getRefundedTime());
        addLine(R.string.app_order_refund_pay_type, bean.getPayType());
        addLine(R.string.app_order_refund_no, bean.getAccount());
    }

    private void addLine(int label, String value) {
        // An empty or null value drops the whole line, label included; a refund with no refunded
        // time shows four lines.
        if (StrUtil.isEmpty(value)) {
            return;
        }
        LinearLayout line = new LinearLayout(getContext());
        // 8dp in pixels; at density 3.0 this is 24px above and 24px below.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        line.setPadding(0, padding, 0, padding);
        TextView labelView = new TextView(getContext());
        labelView.setText(label);
        labelView.setTextColor(0xFF888888);
        // Weights 1 and 2 give the label one third of the row's width and the right-aligned value
        // two thirds.
        line.addView(labelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView valueView = new TextView(getContext());
        valueView.setText(value);
        valueView.setTextColor(0xFF222222);
        valueView.setGravity(Gravity.END);
        line.addView(valueView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
        addView(line);
    }
}
