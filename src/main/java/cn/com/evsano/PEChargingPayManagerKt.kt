/*
 * invoiceData is one instance for the manager's life; only its serialNum changes.
 */
package cn.com.evsano

/**
 * Holds what a charging or swap payment carries besides the order: the invoice title the user
 * picked (its serial number), empty until one is picked.
 */
class PEChargingPayManagerKt {

    val invoiceData = InvoiceData()

    class InvoiceData {
        var serialNum: String? = null
    }
}
