/*
 * A Serializable holder whose four nullable fields all start null until a caller assigns them.
 */
package com.nio.fd.ocr.bean

import java.io.Serializable

/** A passport's data page as read by the OCR: number, name and the original picture. */
class PassportResultData : Serializable {
    var passPortNumber: String? = null
    var chsName: String? = null
    var engName: String? = null
    var oriImagePath: String? = null
}
