/*
 * Holds the licence data. Gson maps the JSON names in @SerializedName, VLicenseBean travels as the
 * Serializable license extra, and its fields are vars so the form can write edited values into the
 * bean it loaded.
 */
package com.calrario.ocr.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What the vehicle is used for, as a licence states it. */
enum class EUseCharacter(val label: String) {
    /**
     * label is what the form's list shows, and the constant name is what it stores.
     */
    @SerializedName("non_operating") NON_OPERATING("非营运"),
    @SerializedName("operating") OPERATING("营运")
}

/** A vehicle licence as the form edits it: the recognized document and the pages' pictures. */
data class VLicenseBean(
    @SerializedName("vehicle_id") var vehicleId: String? = null,
    @SerializedName("plate_no") var plateNo: String? = null,
    @SerializedName("vin") var vin: String? = null,
    @SerializedName("use_character") var useCharacter: EUseCharacter? = null,
    @SerializedName("front_img") var frontImg: String? = null,
    @SerializedName("back_img") var backImg: String? = null
) : Serializable

/** The licence pages' pictures handed back to a caller (extra "v_license_image_key"). */
data class VLicenseImage(
    val backImgPath: String?,
    val frontImgPath: String?,
    val orgImgPath: String?,
    val orgImgUrl: String?,
    val type: String?,
    val vLicenseNo: String?,
    val longTerm: Boolean?
) : Serializable

/** One scanned page: its cropped picture and what was read from it, if anything. */
data class VLicensePage(val croppedImageUrl: String, val document: DocumentInfo?) : Serializable
