/*
 * Renders a battery bill's detail as a vertical list of rows built in code. onCreate wires up
 * BillDetailPresenter. Every onResume asks it to load either the orderNo from the intent's data
 * URI or the billCode extra, and the presenter answers through showBill. showBill clears the list,
 * walks the bill's models in order and sends each one by type to a section method, which turns its
 * fields into rows through row. The presenter is detached on destroy.
 */
package com.nio.vom.feature.bill.billdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.vom.R;
import com.nio.vom.domian.bean.OrderPaymentHistoryBean;
import com.nio.vom.domian.model.AbsBaseModel;
import com.nio.vom.feature.bill.battery.CBatteryBill;
import com.nio.vom.model.AccountInfoModel;
import com.nio.vom.model.BatteryInvoiceModel;
import com.nio.vom.model.BatteryTopModel;
import com.nio.vom.model.PaymentModel;
import com.nio.vom.model.PersonModel;

/**
 * A bill's detail (extra "billCode", or the pay-failed page's nio://bill.vom/battery?orderNo=..):
 * each section of the bill as rows of a label, a value and, where the section has one, an action
 * (copy, edit the payer account, auto-withhold).
 */
public class BillDetailActivity extends AppCompatActivity implements CBatteryBill.IView {
    /**
     * Created in onCreate with this activity as its view, and used until onDestroy detaches it.
     */
    private CBatteryBill.IPresenter presenter;
    /**
     * The container that all rows go into; showBill empties it on each load.
     */
    private LinearLayout sections;

    public static void start(Context context, String billCode) {
        Intent intent = new Intent(context, BillDetailActivity.class).putExtra("billCode", billCode);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        sections = findViewById(R.id.ll_sections);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        presenter = new BillDetailPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from an edit or withhold page reloads the bill. When
        // a data URI is present it wins: its orderNo parameter is used even if a billCode extra
        // exists, and that parameter may be null.
        presenter.loadBill(getIntent().getData() == null ? getIntent().getStringExtra("billCode")
                : getIntent().getData().getQueryParameter("orderNo"));
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void showBill(CBatteryBill.IBatteryBill bill) {
        ((TextView) findViewById(R.id.tv_title)).setText(bill.getTitle());
        // Emptying the container first stops repeated loads from stacking duplicate sections.
        sections.removeAllViews();
        for (AbsBaseModel model : bill.getModels()) {
            // Each model is cast to the class its type names; a model of an unknown type is
            // skipped.
            switch (model.getType()) {
                case AbsBaseModel.TYPE_TOP:
                    showTop((BatteryTopModel) model);
                    break;
                case AbsBaseModel.TYPE_PAYMENT:
                    showPayment((PaymentModel) model);
                    break;
                case AbsBaseModel.TYPE_PERSON:
                    showPerson((PersonModel) model);
                    break;
                case AbsBaseModel.TYPE_ACCOUNT_INFO:
                    showAccount((AccountInfoModel) model);
                    break;
                case AbsBaseModel.TYPE_INVOICE:
                    BatteryInvoiceModel invoice = (BatteryInvoiceModel) model;
                    // The invoice row has no action, so it appears only when its title or right
                    // text is non-empty.
                    row(R.id.bill_invoice, invoice.getTitle(), invoice.getRightText(), null, null);
                    break;
                default:
                    break;
            }
        }
    }

    private void showTop(BatteryTopModel top) {
        row(R.id.bill_top_period, top.getTitle(), top.getSubtitle(), null, null);
        row(R.id.bill_top_status, top.getPayStatus(), top.getPayAmount(), null, null);
        // The date row has no label, so it is dropped when the date is empty.
        row(R.id.bill_top_date, null, top.getPayDate(), null, null);
        // The withhold tip is a value-only row and is added only when the model asks for it.
        if (top.isShowWithholdTip()) {
            row(R.id.bill_top_withhold_tip, null, getString(R.string.app_bill_withhold_tip), null, null);
        }
    }

    private void showPayment(PaymentModel payment) {
        // Each amount is skipped when it is null, so only the amounts present in the model appear,
        // always in this order.
        amount(R.id.bill_period_amount, R.string.app_bill_period_amount, payment.getPeriodAmount());
        amount(R.id.bill_overdue_amount, R.string.app_bill_overdue_amount, payment.getOverdueAmount());
        amount(R.id.bill_paid_amount, R.string.app_bill_paid_amount, payment.getPaidAmount());
        amount(R.id.bill_unpaid_amount, R.string.app_bill_unpaid_amount, payment.getUnpaidAmount());
        if (payment.getPaymentHistoryList() != null) {
            for (OrderPaymentHistoryBean history : payment.getPaymentHistoryList()) {
                // There can be any number of history rows, so they all share View.NO_ID. Each one
                // shows the method name and the date.
                row(View.NO_ID, history.getPaymentMethodName(), history.getPaymentDate(), null, null);
            }
        }
    }

    /** An amount's row; a zero amount (null) has none. */
    private void amount(int id, int label, String value) {
        if (value != null) {
            row(id, getString(label), value, null, null);
        }
    }

    private void showPerson(PersonModel person) {
        String copy = getString(R.string.app_bill_copy);
        // The VIN and order-number rows carry a copy action whose listener comes from the model;
        // row shows the action only when that listener is non-null.
        row(R.id.bill_vin, getString(R.string.app_bill_vin), person.getVin(), copy, person.getCopyVinListener());
        row(R.id.bill_order_no, getString(R.string.app_bill_order_no), person.getOrderNo(), copy, person.getCopyOrderNoListener());
        row(R.id.bill_date, getString(R.string.app_bill_date), person.getBillingDate(), null, null);
        // The payment method and the two times appear only when the model has a payment detail.
        // The order-time label comes from the model, not from a string resource.
        if (person.isHasPaymentDetail()) {
            row(R.id.bill_pay_method, getString(R.string.app_bill_pay_method), person.getPaymentMethodName(), null, null);
            row(R.id.bill_order_time, person.getOrderTimeLabel(), person.getOrderTime(), null, null);
            row(R.id.bill_arrival_time, getString(R.string.app_bill_arrival_time), person.getArrivalTime(), null, null);
        }
        // The withhold row has no value and exists only when the model supplies a listener.
        if (person.getWithholdListener() != null) {
            row(R.id.bill_withhold, getString(R.string.app_bill_withhold), null, getString(R.string.app_bill_withhold_open), person.getWithholdListener());
        }
    }

    private void showAccount(AccountInfoModel account) {
        row(R.id.bill_payer_name, getString(R.string.app_bill_payer_name), account.getPayerName(), null, null);
        row(R.id.bill_payer_card, getString(R.string.app_bill_payer_card), account.getBankCard(), null, null);
        // A null action text hides the copy action on all three rows, even when listeners exist.
        String copy = account.isCopyEnabled() ? getString(R.string.app_bill_copy) : null;
        row(R.id.bill_company_name, getString(R.string.app_bill_company_name), account.getCompanyName(), copy, account.getCopyCompanyNameListener());
        row(R.id.bill_account, getString(R.string.app_bill_account), account.getAccount(), copy, account.getCopyAccountListener());
        row(R.id.bill_bank_name, getString(R.string.app_bill_bank_name), account.getBankName(), copy, account.getCopyBankNameListener());
        // The edit row needs both the flag and a listener. It is action-only, with no label or
        // value.
        if (account.isEditEnabled() && account.getEditListener() != null) {
            row(R.id.bill_account_edit, null, null, getString(R.string.app_bill_account_edit), account.getEditListener());
        }
    }

    /** A row: label, value (none when both are empty and there is no action) and an action. */
    private void row(int id, String label, String value, String action, View.OnClickListener listener) {
        // For example, the edit row, with null label and value but an action, is kept. A row with
        // a null action and empty texts is dropped. A row whose action text is set but whose
        // listener is null is kept, but without the action.
        if (TextUtils.isEmpty(label) && TextUtils.isEmpty(value) && action == null) {
            return;
        }
        LinearLayout row = new LinearLayout(this);
        // View.NO_ID leaves the row without an id.
        row.setId(id);
        // Converts 10 dp to pixels: at density 3.0 this gives 30 px at the sides and 15 px at the
        // top and bottom.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        TextView labelView = new TextView(this);
        labelView.setText(label);
        labelView.setTextColor(0xFF888888);
        // Zero width with weights 1 and 2 splits the space left after the action: the label gets a
        // third and the value two thirds.
        row.addView(labelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView valueView = new TextView(this);
        // Every row reuses the ids tv_value and tv_action, so these ids are unique only within a
        // single row.
        valueView.setId(R.id.tv_value);
        valueView.setText(value);
        valueView.setTextColor(0xFF222222);
        row.addView(valueView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
        // The action view is added only when both its text and its listener are present.
        if (action != null && listener != null) {
            TextView actionView = new TextView(this);
            actionView.setId(R.id.tv_action);
            actionView.setText(action);
            actionView.setTextColor(0xFF00BEBE);
            actionView.setPadding(padding, 0, 0, 0);
            actionView.setOnClickListener(listener);
            row.addView(actionView);
        }
        sections.addView(row);
    }
}
