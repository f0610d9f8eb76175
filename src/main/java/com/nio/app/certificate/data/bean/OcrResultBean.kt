/*
 * Holds the certificate number, owner name and image paths read from an OCR result. There is one
 * constructor for each result type (ID card, two license page types, passport), and a field is
 * left null where that source has no matching value. The class is Parcelable so it can travel
 * between Android components.
 */
package com.nio.app.certificate.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.nio.fd.ocr.bean.IDCardResultData
import com.nio.fd.ocr.bean.LicenseHomePageBean
import com.nio.fd.ocr.bean.LicenseVicePageBean
import com.nio.fd.ocr.bean.PassportResultData

data class OcrResultBean(var certificateNo: String?, var ownerName: String?, var oriImagePath: String?, var trimImagePath: String?): Parcelable{
	/**
	 * Reads the fields in the same order that writeToParcel writes them; changing one order
	 * without the other mixes up the fields.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	) {
	}

	constructor(source: IDCardResultData) : this(source.id, source.name, source.oriImagePath, source.trimImagePath)

	constructor(source: LicenseHomePageBean):this(null, source.owner, source.originalImageUrl, source.croppedImageUrl)

	constructor(source: LicenseVicePageBean): this(null, null, source.originalImageUrl, source.croppedImageUrl)

	constructor(source: PassportResultData):this(source.passPortNumber, source.chsName, source.oriImagePath, null)

	fun getImagePath(): String? {
		// Prefers the cropped image and falls back to the original.
		return trimImagePath?:oriImagePath
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(certificateNo)
		parcel.writeString(ownerName)
		parcel.writeString(oriImagePath)
		parcel.writeString(trimImagePath)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OcrResultBean> {
		override fun createFromParcel(parcel: Parcel): OcrResultBean {
			return OcrResultBean(parcel)
		}

		override fun newArray(size: Int): Array<OcrResultBean?> {
			return arrayOfNulls(size)
		}
	}


}
