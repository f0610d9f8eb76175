/*
 * Parcelable node of a discover tag tree, holding text fields plus optional child tags and
 * communities. Writing emits five strings, then for each list a presence flag, its size and its
 * items; the Parcel constructor reads back in that exact order, recursing into child tags. Body
 * properties are neither parcelled nor part of data-class equality.
 */
package com.nio.moments.entity.disc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DiscTag(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("desc")
        val desc: String? = null,
        @SerializedName("image_url")
        val imageUrl: String? = null,
        @SerializedName("detail_url")
        val detailUrl: String? = null,
        @SerializedName("second_tags")
        val secondTags: MutableList<DiscTag>? = null,
        @SerializedName("communities")
        val communities: MutableList<DiscCommunity>? = null
) : Parcelable {

    var recommendCommunities: DiscRecommendCommunities? = null

    var isSelected: Boolean = false

    var isExpanded: Boolean = false

    /**
     * Null and empty lists count alike: true only if either list has at least one entry.
     */
    fun hasChildren():Boolean {
        if ((secondTags != null) && secondTags.isNotEmpty()) {
            return true
        }
        if ((communities != null) && communities.isNotEmpty()) {
            return true
        }
        return false
    }

    /**
     * Order must match writeToParcel exactly; a 0 flag yields null, otherwise the next int gives
     * the entry count.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else mutableListOf<DiscTag>().apply {
                val size = source.readInt()
                repeat(size) {
                    add(DiscTag(source))
                }
            },
            if (source.readInt() == 0) null else mutableListOf<DiscCommunity>().apply {
                val size = source.readInt()
                repeat(size) {
                    add(DiscCommunity.CREATOR.createFromParcel(source))
                }
            })

    override fun describeContents() = 0

    /**
     * isSelected, isExpanded and recommendCommunities are not written, so they come back at their
     * defaults.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(code)
        writeString(name)
        writeString(desc)
        writeString(imageUrl)
        writeString(detailUrl)
        // The flag keeps null apart from empty: null writes 0, an empty list writes 1 then 0 and
        // reads back empty.
        if (secondTags == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(secondTags.size)
            for (secondTag in secondTags) {
                secondTag.writeToParcel(this, 0)
            }
        }
        if (communities == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(communities.size)
            for (community in communities) {
                community.writeToParcel(this, 0)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DiscTag> = object : Parcelable.Creator<DiscTag> {
            override fun createFromParcel(source: Parcel): DiscTag = DiscTag(source)

            override fun newArray(size: Int): Array<DiscTag?> = arrayOfNulls(size)
        }
    }
}
