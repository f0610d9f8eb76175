/*
 * Shows a one-line loan summary from a bean. The down and monthly payments are formatted with
 * DoubleUtil and put into a string resource with the month count. The bean is kept so that the
 * click lambda reads its link at tap time.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.vomorderuisdk.domain.bean.lovecar.LoanBean;
import com.nio.vomuicore.utils.DoubleUtil;
import com.niohouse.orderuisdk.R;

import cn.com.evsano.link.DeepLinkManager;

/**
 * The car's loan plan: down payment, monthly payment and months; a tap opens the loan offer. No
 * plan hides it.
 */
public class LoanView extends LinearLayout {
    private final TextView tvLoan;
    private LoanBean loanBean;

    public LoanView(Context context) {
        this(context, null);
    }

    public LoanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_loan, this);
        tvLoan = findViewById(R.id.tv_loan);
    }

    public void update(LoanBean bean) {
        loanBean = bean;
        // A plan of 0 or fewer months counts as no plan, so the view hides.
        if (bean == null || bean.getMonths() <= 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        tvLoan.setText(getContext().getString(R.string.app_car_tab_loan, DoubleUtil.format(bean.getDownPayment()),
                DoubleUtil.format(bean.getMonthlyPayment()), bean.getMonths()));
        // A new listener replaces the old one on each update, and it stays set even after a later
        // update hides the view.
        setOnClickListener(new LoanView$$Lambda$1(this));
    }

    final void _lambda$update$1$LoanView(View view) {
        // An empty or missing link makes the tap do nothing.
        if (loanBean != null && !TextUtils.isEmpty(loanBean.getLink())) {
            DeepLinkManager.open(getContext(), loanBean.getLink());
        }
    }

    public CharSequence getLoanText() {
        return tvLoan.getText();
    }
}
