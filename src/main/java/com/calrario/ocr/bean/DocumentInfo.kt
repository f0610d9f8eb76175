/*
 * Carries vehicle document fields that Gson reads from snake_case keys, and passes them between
 * Android components as a Parcelable. writeToParcel and createFromParcel must keep the same field
 * order. The enum is framed by an int flag, so it costs an int plus, when present, its constant
 * name. Equality is by reference only.
 */
package com.calrario.ocr.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DocumentInfo(
    @field:SerializedName("plate_no")
    val plateNo: String?,
    @field:SerializedName("vehicle_type")
    val vehicleType: String?,
    @field:SerializedName("owner")
    val owner: String?,
    @field:SerializedName("use_character")
    val useCharacter: EUseCharacter?,
    @field:SerializedName("model")
    val model: String?,
    @field:SerializedName("vin")
    val vin: String,
    @field:SerializedName("engine_no")
    val engineNo: String?,
    @field:SerializedName("register_date")
    val registerDate: String?,
    @field:SerializedName("issue_date")
    val issueDate: String?,
    @field:SerializedName("approved_passengers_capacity")
    val approvedPassengersCapacity: String?,
    @field:SerializedName("address")
    val address: String?
): Parcelable {

    override fun describeContents(): Int = 0

    // Identity comparison, not field-wise
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(plateNo)
            writeString(vehicleType)
            writeString(owner)
            // A 1/0 presence flag comes before the enum name so the reader knows whether a string
            // follows; for a null useCharacter only the 0 is written.
            if (useCharacter != null) {
                writeInt(1)
                writeString(useCharacter.name)
            } else {
                writeInt(0)
            }
            writeString(model)
            writeString(vin)
            writeString(engineNo)
            writeString(registerDate)
            writeString(issueDate)
            writeString(approvedPassengersCapacity)
            writeString(address)
        }
    }

    companion object CREATOR: Parcelable.Creator<DocumentInfo> {

        override fun createFromParcel(parcel: Parcel): DocumentInfo {
            return with(parcel) {
                // Reads in exactly the order writeToParcel wrote: three strings, the flag, the
                // enum name only when the flag is nonzero, then seven strings.
                DocumentInfo(
                    readString(),//0
                    readString(),//1
                    readString(),//2
                    if (readInt() != 0) {//3
                        // valueOf needs the exact constant name that writeToParcel stored, so
                        // renaming an EUseCharacter constant changes what can be read back.
                        EUseCharacter.valueOf(readString())
                    } else {
                        null
                    },
                    readString(),//4
                    readString(),//5
                    readString(),//6
                    readString(),//7
                    readString(),//8
                    readString(),//9
                    readString()//10
                )
            }
        }

        override fun newArray(size: Int): Array<DocumentInfo?> {
            return arrayOfNulls(size)
        }

    }
}
