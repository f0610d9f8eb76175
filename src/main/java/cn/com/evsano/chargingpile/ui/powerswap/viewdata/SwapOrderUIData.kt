/*
 * Precomputes, from one order, the texts, icons, visibilities and prices of all three end states
 * at once, so the screen can pick a block by the order's state without recomputing anything. from
 * is the only builder; the state classes are plain holders with no logic, and they store Android
 * View visibility constants as Ints ready to apply.
 */
package cn.com.evsano.chargingpile.ui.powerswap.viewdata

import android.view.View
import cn.com.evsano.chargingpile.data.model.PowerSwapOrderDetail
import cn.com.evsano.chargingpile.utils.DateTimeUtil
import cn.com.evsano.map.R

/**
 * What the power-swap order screen shows for one order: the basic lines every state shows, and the
 * texts of the cancelled, waiting-for-payment and paid states.
 */
class SwapOrderUIData(
        val basicInfo: SwapOrderBasicInfo,
        val cancelInfo: SwapOrderCancelInfo,
        val needPaidInfo: SwapOrderNeedPaidInfo,
        val paidedInfo: SwapOrderPaidedInfo) {

    /**
     * Lines shown in every state; any of them may be null when the order lacks that value.
     */
    class SwapOrderBasicInfo(val swapDate: String?, val address: String?, val orderId: String?,
                             val licensePlate: String?, val carModel: String?)

    /**
     * The cancel block is fixed content and does not depend on the order at all.
     */
    class SwapOrderCancelInfo(val statusText: String?, val statusColor: String?, val statusIcon: Int?,
                              val statusDesc: String?)

    /**
     * The visibility fields hold View.VISIBLE or View.GONE; the prices are raw numbers, and the
     * text to show for the amount due is in feeText.
     */
    class SwapOrderNeedPaidInfo(val statusText: String?, val buttonText: String?, val statusIcon: Int,
                                val buttonSelected: Boolean, val tipText: String?, val feeText: String?,
                                val buttonVisibility: Int, val payOptionVisibilityEnabled: Boolean,
                                val payOptionVisibility: Int, val needPayFeeVisibility: Int,
                                val totalPrice: Double?, val totalOriginalPrice: Double?,
                                val electricityPrice: Double?, val electricityOriginalPrice: Double?,
                                val servicePrice: Double?, val serviceOriginalPrice: Double?)

    class SwapOrderPaidedInfo(val statusText: String?, val statusDesc: String?, val statusIcon: Int,
                              val buttonText: String?, val buttonSelected: Boolean, val paidTime: String?,
                              val rightsName: String?, val couponName: String?, val couponFee: String?,
                              val settleTime: String?, val rightsVisibility: Int, val couponVisibility: Int,
                              val invoiceVisibility: Int, val totalPrice: Double?, val totalOriginalPrice: Double?,
                              val chargePrice: Double?, val chargeOriginalPrice: Double?,
                              val servicePrice: Double?, val serviceOriginalPrice: Double?)

    companion object {
        // Minute precision on a 24-hour clock, with the date first.
        private const val timePattern = "yyyy-MM-dd HH:mm"

        /** Builds the texts of every state from one order. */
        fun from(order: PowerSwapOrderDetail): SwapOrderUIData {
            // The address line takes the station name.
            val basic = SwapOrderBasicInfo(DateTimeUtil.formatTimestamp(order.swapTime, timePattern),
                    order.stationName, order.orderId, order.licensePlate, order.carModel)
            val cancel = SwapOrderCancelInfo("已取消", "#9B9DA9", R.drawable.power_swap_order_status_over,
                    "订单已取消，无需支付")
            // Only a positive actual price counts as owing; a price of 0 or below hides the
            // amount-due block.
            val needPay = order.actualPrice > 0
            // The pay button is always visible and starts unselected, and the pay options show
            // only for normal orders.
            val needPaid = SwapOrderNeedPaidInfo("待支付", " 立即支付 ", R.drawable.power_swap_order_status_unpaid,
                    false, "换电已完成，请尽快支付", order.needPayPriceStr, View.VISIBLE, true,
                    if (order.isNormalOrder) View.VISIBLE else View.GONE,
                    if (needPay) View.VISIBLE else View.GONE,
                    order.actualPrice, order.originalPrice, order.electricity_Price,
                    order.originalElectricityPrice, order.service_price, order.originalServicePrice)
            // A null or empty rights description hides the rights row.
            val rights = order.paytypeOptionDesc
            val coupon = order.couponInfo
            // The comment button's text and its selected state both follow has_comment: with a
            // comment the first text is used and the button is selected. A coupon fee of 5 becomes
            // "-¥ 5", and a null fee stays null. The coupon row depends on couponInfo being
            // present, not on the fee.
            val paid = SwapOrderPaidedInfo("已完成", "感谢使用换电服务", R.drawable.power_swap_order_status_paid,
                    if (order.has_comment) "查看评价" else "立即评价", order.has_comment,
                    DateTimeUtil.formatTimestamp(order.paidTime, timePattern), rights, coupon?.couponName,
                    order.couponFee?.let { "-¥ $it" }, DateTimeUtil.formatTimestamp(order.paidTime, timePattern),
                    if (rights.isNullOrEmpty()) View.GONE else View.VISIBLE,
                    if (coupon == null) View.GONE else View.VISIBLE,
                    if (order.actualPrice > 0) View.VISIBLE else View.GONE,
                    order.actualPrice, order.originalPrice, order.electricity_Price,
                    order.originalElectricityPrice, order.service_price, order.originalServicePrice)
            return SwapOrderUIData(basic, cancel, needPaid, paid)
        }
    }
}
