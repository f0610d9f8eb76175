/*
 * Base for the order detail states. One OrderModelFactor is built in the constructor from the
 * order, the pay amount and the params, and the title, vehicle, fellow and vehicle-price getters
 * ask it using the order's status. The price model always asks for the CAR price. The person and
 * finance sections are put together here, with their clicks bound to this state's context and
 * order number. The delivery note is hidden by default, and a subclass for a status that offers it
 * overrides getDeliveryNoteModel.
 */
package com.nio.vomorderuisdk.feature.order.details.state;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.nio.vomordersdk.model.LoanPaymentInfo;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomordersdk.model.OrderFinanceInfo;
import com.nio.vomordersdk.model.UserDetailsInfo;
import com.nio.vomorderuisdk.feature.order.details.LoanInfoActivity;
import com.nio.vomorderuisdk.feature.order.details.bean.OrderDetailParams;
import com.nio.vomorderuisdk.feature.order.details.model.DeliveryNoteModel;
import com.nio.vomorderuisdk.feature.order.details.model.FellowModel;
import com.nio.vomorderuisdk.feature.order.details.model.FinanceModel;
import com.nio.vomorderuisdk.feature.order.details.model.IOrderModelFactor;
import com.nio.vomorderuisdk.feature.order.details.model.OrderModelFactor;
import com.nio.vomorderuisdk.feature.order.details.model.PersonModel;
import com.nio.vomorderuisdk.feature.order.details.model.PriceModel;
import com.nio.vomorderuisdk.feature.order.details.model.TitleModel;
import com.nio.vomorderuisdk.feature.order.details.model.VehicleModel;
import com.nio.vomorderuisdk.feature.order.details.model.VehiclePriceModel;
import com.nio.vomorderuisdk.feature.order.details.model.price.PriceState;
import com.nio.vomorderuisdk.utils.OrderUtil;
import com.nio.vomuicore.domain.bean.PayAmount;
import com.nio.vomuicore.utils.AppToast;
import com.nio.vomuicore.utils.StrUtil;
import com.niohouse.orderuisdk.R;

import java.util.List;

/**
 * The sections every order state shows, made by the model factor from the order: the car, its
 * fellows, the order info and the loan. A state for a status overrides what differs; the delivery
 * note shows in no state but those that offer it.
 */
public abstract class AbsDetailState implements IDetailState {
    /**
     * The only finance status counted as approved; any other value, null included, leaves the loan
     * open to editing.
     */
    private static final String LOAN_APPROVED = "APPROVED";
    protected final Context context;
    protected final String orderNo;
    protected final OrderDetailsInfo orderDetailsInfo;
    protected final LoanPaymentInfo loanPaymentInfo;
    protected final PayAmount payAmount;
    protected final UserDetailsInfo userDetailsInfo;
    protected final OrderDetailParams params;
    /**
     * Made once per state; every getter that uses it shares the same inputs.
     */
    protected final IOrderModelFactor factor;

    public AbsDetailState(Context context, String orderNo, OrderDetailsInfo orderDetailsInfo, LoanPaymentInfo loanPaymentInfo, PayAmount payAmount, UserDetailsInfo userDetailsInfo, OrderDetailParams params) {
        this.context = context;
        this.orderNo = orderNo;
        this.orderDetailsInfo = orderDetailsInfo;
        this.loanPaymentInfo = loanPaymentInfo;
        this.payAmount = payAmount;
        this.userDetailsInfo = userDetailsInfo;
        this.params = params;
        // Built last, from the constructor arguments rather than the fields, so the order of
        // assignments above does not matter to it.
        this.factor = new OrderModelFactor(context, orderDetailsInfo, payAmount, params);
    }

    @Override
    public TitleModel getTitleModel() {
        // The factor gets the status string and picks the title from it.
        return factor.createTitleModel(orderDetailsInfo.getOrderStatus());
    }

    @Override
    public PriceModel getPriceModel() {
        // Always the car price in the base state; a state that shows the intention money instead
        // has to override this.
        return factor.createPriceModel(PriceState.CAR.name());
    }

    @Override
    public VehicleModel getVehicleModel() {
        return factor.createVehicleModel(orderDetailsInfo.getOrderStatus());
    }

    @Override
    public List<FellowModel> getFellowModels() {
        return factor.createFellowModel(orderDetailsInfo.getOrderStatus());
    }

    @Override
    public VehiclePriceModel getVehiclePriceModel() {
        return factor.createVehiclePriceModel(orderDetailsInfo.getOrderStatus());
    }

    @Override
    public PersonModel getPersonModel() {
        PersonModel model = new PersonModel();
        model.setOrderNo(orderNo);
        // The creation time is passed through unformatted.
        model.setTime(orderDetailsInfo.getCreateTime());
        // Copies the order number under the label "orderNo" to the clipboard, then confirms with a
        // toast.
        model.setOnCopyOrderNoClick(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("orderNo", orderNo));
            AppToast.show(R.string.otd_order_detail_copied);
        });
        return model;
    }

    /**
     * The loan section, shown when the order is financed; its loan info row opens the loan city
     * pick while the loan is not yet approved.
     */
    @Override
    public FinanceModel getFinanceModel() {
        // The order is attached even when there is no finance, so the view can still read it.
        FinanceModel model = new FinanceModel();
        model.setOrderDetailsInfo(orderDetailsInfo);
        OrderFinanceInfo finance = orderDetailsInfo.getOrderFinance();
        // No finance record means the section is hidden; the remaining fields stay unset.
        if (finance == null) {
            model.setDisplayFinance(false);
            return model;
        }
        model.setDisplayFinance(true);
        // Decides both the state icon here and, inverted, whether the lender row can be edited.
        boolean approved = LOAN_APPROVED.equals(finance.getFinanceOrderStatus());
        model.setFinanceState(finance.getFinanceOrderStatusName());
        // The state line shows only when the status name is not empty.
        model.setDisplayFinanceState(StrUtil.isNotEmpty(finance.getFinanceOrderStatusName()));
        model.setFinanceStateIcon(approved ? R.drawable.otd_order_finance_state_done : R.drawable.otd_order_finance_state_wait);
        model.setProductName(finance.getProductName());
        // Without loan payment info the amount fields stay unset, while the product name and
        // lender still show.
        if (loanPaymentInfo != null) {
            model.setDownPayment(amount(loanPaymentInfo.getDownPayment()));
            model.setLoanMoney(amount(loanPaymentInfo.getLoanAmount()));
            model.setMonthPayment(amount(loanPaymentInfo.getMonthPayment()));
            model.setDeadline(loanPaymentInfo.getPeriods());
            model.setLastPayment(amount(loanPaymentInfo.getLastPayment()));
            model.setChargeTitle(context.getString(R.string.otd_order_detail_service_charge));
            model.setCharge(amount(loanPaymentInfo.getServiceCharge()));
        }
        // The power plan's monthly payment is added only when the flag is on and the plan exists.
        if (orderDetailsInfo.getPowerFlag() && orderDetailsInfo.getPowerPlanInfo() != null) {
            model.setPowerMonthPayment(amount(orderDetailsInfo.getPowerPlanInfo().getMonthPayment()));
        }
        model.setLoanInfo(finance.getLender());
        // Passes !approved as the editable flag; an approved loan gets a toast naming the lender
        // instead of the loan screen.
        model.setLoanInfoClick(new AbsDetailState$$Lambda$0(this, finance, !approved));
        return model;
    }

    @Override
    public DeliveryNoteModel getDeliveryNoteModel() {
        DeliveryNoteModel model = new DeliveryNoteModel();
        // Hidden for every state unless a subclass overrides this.
        model.setDisplayDeliveryNote(false);
        return model;
    }

    @Override
    public boolean isEC6Reservation() {
        // True only for car type "EC6" when OrderUtil.isReservation also agrees; any other type
        // skips the second check.
        return "EC6".equals(orderDetailsInfo.getCarType()) && OrderUtil.isReservation(orderDetailsInfo);
    }

    void _lambda$getFinanceModel$0$AbsDetailState(OrderFinanceInfo finance, boolean editable, View view) {
        // Editable means the loan is not approved, which opens LoanInfoActivity for this order.
        if (editable) {
            LoanInfoActivity.launch(context, orderNo);
        } else {
            AppToast.show(context.getString(R.string.otd_order_detail_loan_fixed, finance.getLender()));
        }
    }

    /**
     * An empty value gives "" so the row shows no bare currency sign; for example, "5000" becomes
     * "¥" followed by StrUtil.formatAmount("5000").
     */
    private static String amount(String value) {
        return StrUtil.isEmpty(value) ? "" : "¥" + StrUtil.formatAmount(value);
    }
}
