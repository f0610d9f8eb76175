/*
 * Renders the finance and loan section of an order detail page from the FinanceModel supplied by
 * an IDetailState. initView binds every row of include_order_detail_financial and creates the
 * repository handle, and updateData relies on those bindings. updateData hides the whole view for
 * a missing model or an EC6 reservation; otherwise it fills each row and hides any row whose value
 * is empty. When the order has a finance product with both an enum and a status, updateData also
 * builds a text key and fetches extra loan text asynchronously, and showInfo places that text into
 * the financial-info block. showLine and showInfo keep the bottom divider visible while the
 * loan-info row or the financial-info block is still shown.
 */
package com.nio.vomorderuisdk.feature.order.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomordersdk.model.OrderFinanceInfo;
import com.nio.vomorderuisdk.feature.order.details.model.FinanceModel;
import com.nio.vomorderuisdk.feature.order.details.state.IDetailState;
import com.nio.vomorderuisdk.utils.OrderUtil;
import com.nio.vomuicore.data.repository.v2.CommonRepositoryImp;
import com.nio.vomuicore.domain.repository.v2.CommonRepository;
import com.nio.vomuicore.utils.StrUtil;
import com.nio.vomuicore.utils.context.App;
import com.niohouse.orderuisdk.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class LoansDetailView extends AbsOrderDetailView {
    private CommonRepository commonRepository;
    private CompositeDisposable compositeDisposable;
    private ImageView imgArrow;
    /**
     * Key for the asynchronous text lookup; it is rebuilt on every updateData call.
     */
    private String infoKey;
    private LinearLayout llCharge;
    private LinearLayout llFinanceState;
    private LinearLayout llFinancialInfo;
    private LinearLayout llFinancialProduct;
    private LinearLayout llFirstMoney;
    private LinearLayout llLast;
    private LinearLayout llLoanMoney;
    private LinearLayout llMonth;
    private LinearLayout llPowerMonth;
    private LinearLayout llTimeline;
    private LinearLayout llTips;
    private LinearLayout ll_loan_info;
    /**
     * Suffix appended to the loan amount title.
     */
    private String star;
    /**
     * Tip text; when empty, the tip row is hidden and showInfo may collapse the financial-info
     * block.
     */
    private String tips;
    private TextView tvCharge;
    private TextView tvChargeTittle;
    private TextView tvFinanceState;
    private TextView tvFinancialName;
    private TextView tvFirst;
    private TextView tvLast;
    private TextView tvLoanInfo;
    private TextView tvLoanMoney;
    private TextView tvMonth;
    private TextView tvPowerMonth;
    private TextView tvTimeline;
    private TextView tvTip;
    private TextView tv_loan_name;
    private TextView tv_loan_title;
    private TextView tv_star_one;
    private View vFinanceIcon;
    private View viewLastLine;

    public LoansDetailView(Context context) {
        super(context);
    }

    public LoansDetailView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Lets code outside this class, such as the lookup callbacks, call the private showInfo
     * method.
     */
    static void access$000(LoansDetailView view, String s) {
        view.showInfo(s);
    }

    @Override
    protected void initView() {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.include_order_detail_financial, this);
        this.view = inflate;
        this.tvFinanceState = (TextView) inflate.findViewById(R.id.tv_finance_status);
        this.vFinanceIcon = this.view.findViewById(R.id.v_finance_status);
        this.llFinanceState = (LinearLayout) this.view.findViewById(R.id.ll_finance_state);
        this.llFinancialProduct = (LinearLayout) this.view.findViewById(R.id.ll_financial_product);
        this.tvFinancialName = (TextView) this.view.findViewById(R.id.tv_financial_name);
        this.llFirstMoney = (LinearLayout) this.view.findViewById(R.id.ll_first_money);
        this.tvFirst = (TextView) this.view.findViewById(R.id.tv_first);
        this.llLoanMoney = (LinearLayout) this.view.findViewById(R.id.ll_loan_money);
        this.tvLoanMoney = (TextView) this.view.findViewById(R.id.tv_loan_money);
        this.tv_loan_title = (TextView) this.view.findViewById(R.id.tv_loan_title);
        this.llMonth = (LinearLayout) this.view.findViewById(R.id.ll_month);
        this.tvMonth = (TextView) this.view.findViewById(R.id.tv_month);
        this.llTimeline = (LinearLayout) this.view.findViewById(R.id.ll_timeline);
        this.tvTimeline = (TextView) this.view.findViewById(R.id.tv_timeline);
        this.llLast = (LinearLayout) this.view.findViewById(R.id.ll_last);
        this.tvLast = (TextView) this.view.findViewById(R.id.tv_last);
        this.llCharge = (LinearLayout) this.view.findViewById(R.id.ll_charge);
        this.tvCharge = (TextView) this.view.findViewById(R.id.tv_charge);
        this.tvChargeTittle = (TextView) this.view.findViewById(R.id.tv_charge_tittle);
        this.llFinancialInfo = (LinearLayout) this.view.findViewById(R.id.ll_financial_info);
        this.tvLoanInfo = (TextView) this.view.findViewById(R.id.tv_loan_info);
        this.ll_loan_info = (LinearLayout) this.view.findViewById(R.id.ll_loan_info);
        this.tv_loan_name = (TextView) this.view.findViewById(R.id.tv_loan_name);
        this.imgArrow = (ImageView) this.view.findViewById(R.id.img_arrow);
        this.tvPowerMonth = (TextView) this.view.findViewById(R.id.tv_mont_power);
        this.llPowerMonth = (LinearLayout) this.view.findViewById(R.id.ll_month_power);
        this.viewLastLine = this.view.findViewById(R.id.viewLastLine);
        this.llTips = (LinearLayout) this.view.findViewById(R.id.llTips);
        this.tv_star_one = (TextView) this.view.findViewById(R.id.tv_star_one);
        this.tvTip = (TextView) this.view.findViewById(R.id.tvTip);
        // The disposable container and repository are created here, so updateData and getTextTips
        // must not run before initView.
        this.compositeDisposable = new CompositeDisposable();
        this.commonRepository = CommonRepositoryImp.getInstance();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes the container when the view leaves the window; it is not recreated on reattach,
        // because only initView creates it.
        this.compositeDisposable.dispose();
    }

    public void updateData(IDetailState iDetailState) {
        int i;
        // iDetailState must be non-null here, since it is dereferenced without a check.
        FinanceModel financeModel = iDetailState.getFinanceModel();
        // An EC6 reservation hides the section even when a finance model exists, and the method
        // returns before any row or field changes.
        if (financeModel == null || iDetailState.isEC6Reservation()) {
            setVisibility(8);
            return;
        }
        // Rows are still filled below when isDisplayFinance is false, so they are ready if the
        // model later says to display.
        setVisibility(financeModel.isDisplayFinance() ? 0 : 8);
        // These are reset on every call so that a key or tip from a previous order cannot carry
        // over.
        this.infoKey = "";
        this.tips = "";
        this.star = "";
        OrderDetailsInfo orderDetailsInfo = financeModel.getOrderDetailsInfo();
        // A key is built only when the power flag is false. If the flag is true and the power plan
        // is null, this outer test passes but the inner one fails, so the key stays empty.
        if (orderDetailsInfo != null && (!orderDetailsInfo.getPowerFlag() || orderDetailsInfo.getPowerPlanInfo() == null) && orderDetailsInfo.getOrderFinance() != null) {
            if (!orderDetailsInfo.getPowerFlag()) {
                if (!OrderUtil.isReservation(orderDetailsInfo)) {
                    OrderFinanceInfo orderFinance = orderDetailsInfo.getOrderFinance();
                    // Text key built from the finance product and its order status
                    if (!StrUtil.isNotEmpty(orderFinance.getProductEnum()) || !StrUtil.isNotEmpty(orderFinance.getFinanceOrderStatus())) {
                        this.infoKey = "";
                    } else {
                        // For example, productEnum "LOAN" with status "PAID" gives the key
                        // "LOAN_PAID".
                        this.infoKey = orderFinance.getProductEnum() + "_" + orderFinance.getFinanceOrderStatus();
                    }
                } else {
                    this.infoKey = "";
                }
            }
        }
        // Non-empty tips also force the financial-info block visible, so the tip shows even when
        // no lookup text arrives.
        if (StrUtil.isEmpty(this.tips)) {
            this.llTips.setVisibility(8);
        } else {
            this.tvTip.setText(this.tips);
            this.llTips.setVisibility(0);
            this.llFinancialInfo.setVisibility(0);
        }
        // With no key, the loan text line is hidden at once; otherwise it is left as it is until
        // the lookup result reaches showInfo.
        if (StrUtil.isNotEmpty(this.infoKey)) {
            getTextTips(this.infoKey);
        } else {
            this.tvLoanInfo.setVisibility(8);
        }
        this.tvFinanceState.setText(financeModel.getFinanceState());
        this.vFinanceIcon.setBackgroundResource(financeModel.getFinanceStateIcon());
        this.llFinanceState.setVisibility(financeModel.isDisplayFinanceState() ? 0 : 8);
        this.llFinancialProduct.setVisibility(StrUtil.isEmpty(financeModel.getProductName()) ? 8 : 0);
        this.tvFinancialName.setText(financeModel.getProductName());
        this.llFirstMoney.setVisibility(StrUtil.isEmpty(financeModel.getDownPayment()) ? 8 : 0);
        this.tvFirst.setText(financeModel.getDownPayment());
        this.llLoanMoney.setVisibility(StrUtil.isEmpty(financeModel.getLoanMoney()) ? 8 : 0);
        this.tvLoanMoney.setText(financeModel.getLoanMoney());
        // The title is the localized finance amount label followed by the star suffix, which is
        // empty after the reset above.
        this.tv_loan_title.setText(this.context.getString(R.string.app_order_detail_finance_money) + this.star);
        this.llMonth.setVisibility(StrUtil.isEmpty(financeModel.getMonthPayment()) ? 8 : 0);
        this.tvMonth.setText(financeModel.getMonthPayment());
        this.llTimeline.setVisibility(StrUtil.isEmpty(financeModel.getDeadline()) ? 8 : 0);
        // The periods suffix is always appended, so a null deadline would read "null" plus the
        // suffix, but its row is already GONE in that case.
        this.tvTimeline.setText(financeModel.getDeadline() + App.getContext().getString(R.string.app_order_periods));
        this.llLast.setVisibility(StrUtil.isEmpty(financeModel.getLastPayment()) ? 8 : 0);
        this.tvLast.setText(financeModel.getLastPayment());
        this.llCharge.setVisibility(StrUtil.isEmpty(financeModel.getCharge()) ? 8 : 0);
        this.tvChargeTittle.setText(financeModel.getChargeTitle());
        this.tvCharge.setText(financeModel.getCharge());
        this.llPowerMonth.setVisibility(StrUtil.isEmpty(financeModel.getPowerMonthPayment()) ? 8 : 0);
        this.tvPowerMonth.setText(financeModel.getPowerMonthPayment());
        LinearLayout linearLayout = this.ll_loan_info;
        if (StrUtil.isEmpty(financeModel.getLoanInfo())) {
            i = 8;
        } else {
            i = 0;
        }
        linearLayout.setVisibility(i);
        this.tv_loan_name.setText(financeModel.getLoanInfo());
        // The click handler comes from the model and replaces any listener set by an earlier
        // update.
        this.tv_loan_name.setOnClickListener(financeModel.getLoanInfoClick());
        // The arrow is always shown, and it disappears only when its parent row is hidden.
        this.imgArrow.setVisibility(0);
        // Runs last so the divider reflects the row visibilities set above; a later showInfo call
        // may change it again.
        showLine();
    }

    /**
     * Requests the text for the key; success goes to LoansDetailView$1, which also receives the
     * key, and errors go to LoansDetailView$2.
     */
    private void getTextTips(String str) {
        this.commonRepository.getText(str)
                .subscribe((Consumer) new LoansDetailView$1(this, str), (Consumer) new LoansDetailView$2(this));
    }

    /**
     * Handles the looked-up loan text: empty text keeps the block only when tips exist, and
     * otherwise hides it.
     */
    private void showInfo(String str) {
        int i;
        if (StrUtil.isEmpty(str)) {
            if (StrUtil.isEmpty(this.tips)) {
                this.llFinancialInfo.setVisibility(8);
            } else {
                // The block stays visible for the tips, but the empty loan text line is hidden.
                this.tvLoanInfo.setVisibility(8);
                this.llFinancialInfo.setVisibility(0);
            }
            showLine();
            return;
        }
        this.llFinancialInfo.setVisibility(0);
        this.tvLoanInfo.setVisibility(0);
        this.tvLoanInfo.setText(str);
        // The block was just made visible above, so this test is false and the divider ends up
        // visible.
        if (this.ll_loan_info.getVisibility() == 8 && this.llFinancialInfo.getVisibility() == 8) {
            i = 8;
        } else {
            i = 0;
        }
        this.viewLastLine.setVisibility(i);
    }

    /**
     * The divider is hidden only when both the loan-info row and the financial-info block are GONE
     * (8); INVISIBLE still counts as shown.
     */
    private void showLine() {
        int i;
        if (this.ll_loan_info.getVisibility() == 8 && this.llFinancialInfo.getVisibility() == 8) {
            i = 8;
        } else {
            i = 0;
        }
        this.viewLastLine.setVisibility(i);
    }
}
