/*
 * Same nullable, mutable layout as the main page bean, without owner or VIN.
 */
package com.nio.fd.ocr.bean

import java.io.Serializable

/** The second page of a driving licence as read by the OCR: the page's pictures. */
class LicenseVicePageBean : Serializable {
    var plateNo: String? = null
    var originalImageUrl: String? = null
    var croppedImageUrl: String? = null
}
