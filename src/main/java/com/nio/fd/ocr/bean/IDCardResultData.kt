/*
 * Mutable Serializable holder whose fields start as null, except front as true, angel as 0, and
 * colorImage and complete as false. An unfilled result therefore reads as an incomplete front
 * side.
 */
package com.nio.fd.ocr.bean

import java.io.Serializable

/**
 * One read side of an ID card, returned to the caller in the extra "IDCARDRESULT".
 */
class IDCardResultData : Serializable {
    var front: Boolean = true
    var name: String? = null
    var national: String? = null
    var sex: String? = null
    var address: String? = null
    var angel: Int = 0
    var avatarPath: String? = null
    var birthday: String? = null
    var idShotsPath: String? = null
    var colorImage: Boolean = false
    var validity: String? = null
    var id: String? = null
    var trimImagePath: String? = null
    var complete: Boolean = false
    var issueauthority: String? = null
    var oriImagePath: String? = null
}
