/*
 * Resolves the views of a swap order detail page once, by id, and exposes them as public final
 * fields. They fall into groups: status and order facts; an unpaid block with coupon and rights
 * choices and the fees to pay; a paid block with payment and settle times, the rights and coupon
 * used, and the final fees; an invoice row; and a bottom bar with the order fee and an action
 * button. The page sets which block shows and every text, while the binding writes nothing.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.evsano.map.R;

/** Binding of fragment_power_swap_order_detail: the views the power-swap order page fills. */
public class FragmentPowerSwapOrderDetailBinding extends ViewDataBinding {
    /**
     * The status image and status text are separate views, so the page updates both when the order
     * state changes.
     */
    public final ImageView ivOrderStatus;
    public final TextView txOrderStatus;
    public final TextView powerSwapPayDesc;
    public final TextView powerSwapDate;
    public final TextView powerSwapAddress;
    public final TextView powerSwapOrderId;
    public final TextView txLicensePlate;
    public final TextView txCarModel;
    public final TextView txPowerSwapOrderTip;
    public final View layoutUnpaidInfo;
    public final TextView useRights;
    public final TextView useCoupon;
    public final View couponRightsLayout;
    /**
     * Unpaid fees come in pairs of an original amount and a final amount, for the total, the
     * electricity part and the service part. The page sets both texts of each pair.
     */
    public final TextView needPayTotalOriginalFee;
    public final TextView needPayTotalFee;
    public final TextView needPayElectricityOriginalFee;
    public final TextView needPayElectricityFee;
    public final TextView needPayServiceOriginalFee;
    public final TextView needPayServiceFee;
    public final View rlNeedPayFee;
    public final View swapUnpaidFeeLayout;
    public final TextView powerSwapPaidTime;
    public final TextView powerSwapSettleTime;
    /**
     * Paid rights and the paid coupon each have a name view and their own layout, so either one
     * can be hidden alone when it is not used.
     */
    public final TextView paidRightsName;
    public final View paidRightsLayout;
    public final TextView paidCouponName;
    public final TextView powerSwapCouponFee;
    public final View paidCouponLayout;
    public final View layoutPaidInfo;
    /**
     * The paid side uses the same pairing for total, charge and service, each with an original
     * amount and a final amount.
     */
    public final TextView totalOriginalFee;
    public final TextView powerSwapTotalFee;
    public final TextView chargeOriginalFee;
    public final TextView powerSwapChargeFee;
    public final TextView serviceOriginalFee;
    public final TextView powerSwapServiceFee;
    public final View swapPaidFeeLayout;
    public final TextView powerSwapOrderInvoice;
    public final TextView chargingPileInvoiceType;
    public final View llPayBottom;
    public final TextView txPowerSwapOrderFee;
    public final TextView btPowerSwapOrder;

    public FragmentPowerSwapOrderDetailBinding(View root) {
        // With zero local fields, no observable drives these views, so the page must rewrite them
        // for each new order state.
        super(null, root, 0);
        ivOrderStatus = root.findViewById(R.id.iv_order_status);
        txOrderStatus = root.findViewById(R.id.tx_order_status);
        powerSwapPayDesc = root.findViewById(R.id.power_swap_pay_desc);
        powerSwapDate = root.findViewById(R.id.power_swap_date);
        powerSwapAddress = root.findViewById(R.id.power_swap_address);
        powerSwapOrderId = root.findViewById(R.id.power_swap_order_id);
        txLicensePlate = root.findViewById(R.id.tx_license_plate);
        txCarModel = root.findViewById(R.id.tx_car_model);
        txPowerSwapOrderTip = root.findViewById(R.id.tx_power_swap_order_tip);
        layoutUnpaidInfo = root.findViewById(R.id.layout_unpaid_info);
        useRights = root.findViewById(R.id.use_rights);
        useCoupon = root.findViewById(R.id.use_coupon);
        couponRightsLayout = root.findViewById(R.id.coupon_rights_layout);
        needPayTotalOriginalFee = root.findViewById(R.id.need_pay_total_original_fee);
        needPayTotalFee = root.findViewById(R.id.need_pay_total_fee);
        needPayElectricityOriginalFee = root.findViewById(R.id.need_pay_electricity_original_fee);
        needPayElectricityFee = root.findViewById(R.id.need_pay_electricity_fee);
        needPayServiceOriginalFee = root.findViewById(R.id.need_pay_service_original_fee);
        needPayServiceFee = root.findViewById(R.id.need_pay_service_fee);
        rlNeedPayFee = root.findViewById(R.id.rl_need_pay_fee);
        swapUnpaidFeeLayout = root.findViewById(R.id.swap_unpaid_fee_layout);
        powerSwapPaidTime = root.findViewById(R.id.power_swap_paid_time);
        powerSwapSettleTime = root.findViewById(R.id.power_swap_settle_time);
        paidRightsName = root.findViewById(R.id.paid_rights_name);
        paidRightsLayout = root.findViewById(R.id.paid_rights_layout);
        paidCouponName = root.findViewById(R.id.paid_coupon_name);
        powerSwapCouponFee = root.findViewById(R.id.power_swap_coupon_fee);
        paidCouponLayout = root.findViewById(R.id.paid_coupon_layout);
        layoutPaidInfo = root.findViewById(R.id.layout_paid_info);
        totalOriginalFee = root.findViewById(R.id.total_original_fee);
        powerSwapTotalFee = root.findViewById(R.id.power_swap_total_fee);
        chargeOriginalFee = root.findViewById(R.id.charge_original_fee);
        powerSwapChargeFee = root.findViewById(R.id.power_swap_charge_fee);
        serviceOriginalFee = root.findViewById(R.id.service_original_fee);
        powerSwapServiceFee = root.findViewById(R.id.power_swap_service_fee);
        swapPaidFeeLayout = root.findViewById(R.id.swap_paid_fee_layout);
        powerSwapOrderInvoice = root.findViewById(R.id.power_swap_order_invoice);
        chargingPileInvoiceType = root.findViewById(R.id.charging_pile_invoice_type);
        llPayBottom = root.findViewById(R.id.ll_pay_bottom);
        txPowerSwapOrderFee = root.findViewById(R.id.tx_power_swap_order_fee);
        // btPowerSwapOrder is a TextView used as the bottom action. It has no listener until the
        // page sets one.
        btPowerSwapOrder = root.findViewById(R.id.bt_power_swap_order);
    }
}
