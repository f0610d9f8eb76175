/*
 * A plain mutable holder whose fields all start null.
 */
package com.nio.paymentsdk.bean

/**
 * A withholding (no-secret pay) agreement: its mode and status ("SIGNED", "UNSIGN", ...).
 */
class PaySignBean {
    var signMode: String? = null
    var signStatus: String? = null
    var agreementDesc: String? = null
}
