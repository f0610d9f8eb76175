/*
 * A community row of the discover pages, read from JSON by Gson and passed between screens as a
 * Parcelable. The parcel constructor and writeToParcel must keep the same field order, and CREATOR
 * rebuilds an instance through that constructor.
 */
package com.nio.moments.entity.disc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A community as the discover pages list it, with whether the user has joined it.
 */
data class DiscCommunity(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("desc")
        val desc: String? = null,
        @SerializedName("image_url")
        val imageUrl: String? = null,
        @SerializedName("member_count")
        val memberCount: Int = 0,
        @SerializedName("is_joined")
        val isJoined: Boolean = false
) : Parcelable {

    /**
     * Reads in writeToParcel's order: four strings, the member count, then isJoined as an int
     * where only 1 means true.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt() == 1)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(desc)
        writeString(imageUrl)
        writeInt(memberCount)
        writeInt(if (isJoined) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscCommunity> = object : Parcelable.Creator<DiscCommunity> {
            override fun createFromParcel(source: Parcel): DiscCommunity = DiscCommunity(source)

            override fun newArray(size: Int): Array<DiscCommunity?> = arrayOfNulls(size)
        }
    }
}
