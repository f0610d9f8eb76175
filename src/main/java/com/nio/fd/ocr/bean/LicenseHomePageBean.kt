/*
 * Mutable Serializable holder whose fields all start as null, so any value that was not read stays
 * null.
 */
package com.nio.fd.ocr.bean

import java.io.Serializable

/** The main page of a driving licence as read by the OCR: its owner and the page's pictures. */
class LicenseHomePageBean : Serializable {
    var owner: String? = null
    var plateNo: String? = null
    var vin: String? = null
    var originalImageUrl: String? = null
    var croppedImageUrl: String? = null
}
