/*
 * Models the order detail reply. @SerializedName on each enum constant maps the server's lowercase
 * strings onto the constants. The nested types hold the service phone, the fees, the pickup and
 * return stations, and the rental periods.
 */
package com.nio.app.br.bean.response.order

import com.google.gson.annotations.SerializedName
import com.nio.app.br.bean.response.BrStation

/**
 * Gson turns a status string that matches no constant into null, so status can be null even when
 * the key is present.
 */
enum class BrOrderStatus {
    @SerializedName("wait_pickup") WAIT_PICKUP,
    @SerializedName("in_use") IN_USE,
    @SerializedName("returned") RETURNED,
    @SerializedName("canceled") CANCELED
}

/**
 * As with the order status, a payment string that matches no constant becomes null.
 */
enum class BrPaymentStatus {
    @SerializedName("unpaid") UNPAID,
    @SerializedName("paid") PAID
}

/** A battery-rental order as the order detail shows it. */
data class BrOrderDetail(
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("vehicle_id") val vehicleId: String? = null,
    @SerializedName("status") val status: BrOrderStatus? = null,
    @SerializedName("payment_status") val paymentStatus: BrPaymentStatus? = null,
    @SerializedName("business_type") val businessType: BrBusinessType? = null,
    @SerializedName("service_info") val serviceInfo: ServiceInfo? = null,
    @SerializedName("fee") val fee: Fee? = null,
    @SerializedName("pickup_info") val pickupInfo: PhaseInfo? = null,
    @SerializedName("return_info") val returnInfo: PhaseInfo? = null,
    @SerializedName("logs") val logs: List<String>? = null,
    @SerializedName("periods") val periods: ArrayList<Period>? = null,
    @SerializedName("invoice_sn") val invoiceSn: String? = null
) {
    /** A rental period and its fee, start and end in seconds. */
    data class Period(
        @SerializedName("start") val start: Long = 0,
        @SerializedName("end") val end: Long = 0,
        @SerializedName("amount") val amount: Double = 0.0
    ) : java.io.Serializable

    data class ServiceInfo(@SerializedName("service_phone") val servicePhone: String? = null)

    /**
     * Both amounts are nullable, so a missing fee key leaves null rather than zero.
     */
    data class Fee(
        @SerializedName("payable_amount") val payableAmount: Double? = null,
        @SerializedName("paid_amount") val paidAmount: Double? = null
    )

    /** A pickup or return: its station and, in seconds, the estimated start. */
    data class PhaseInfo(
        @SerializedName("station") val station: BrStation? = null,
        @SerializedName("estimated_start_time") val estimatedStartTime: Long? = null
    )
}
