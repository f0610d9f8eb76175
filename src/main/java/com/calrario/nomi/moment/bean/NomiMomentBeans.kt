/*
 * Holds the data types of the moments feature. Gson maps the JSON names in @SerializedName onto
 * fields and enum constants. NomiMomentConfigBean is also Parcelable, so a config can travel as an
 * intent extra to the create screen. NomiMomentListState is screen state only and is saved by
 * ordinal.
 */
package com.calrario.nomi.moment.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Where a moment config stands; the label shows for every state but the unset one. */
enum class NomiMomentConfigState(val text: String, val showText: Boolean) {
    /**
     * Gson picks the constant by its serialized name, so a state string that matches none of these
     * becomes null on the bean.
     */
    @SerializedName("unset") UNSET("未设置", false),
    @SerializedName("auditing") AUDITING("审核中", true),
    @SerializedName("enable") ENABLE("已生效", true),
    @SerializedName("disable") DISABLE("未通过", true)
}

/** What the moment list screen shows. */
enum class NomiMomentListState { LOADING, EMPTY, LIST, ERROR }

/** A moment the user configured for the assistant: its emoji type, name, words, place and switches. */
data class NomiMomentConfigBean(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("is_private") val isPrivate: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("lng") val lng: String? = null,
    @SerializedName("lat") val lat: String? = null,
    @SerializedName("forbid_type") val forbidType: String? = null,
    @SerializedName("state") val state: NomiMomentConfigState? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nine values are written as strings in a fixed order, and createFromParcel must read
        // them back in the same order; state goes as its constant name, or null.
        listOf(id, type, isPrivate, name, desc, lng, lat, forbidType, state?.name).forEach { dest.writeString(it) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NomiMomentConfigBean> {
            // valueOf takes the Kotlin constant name written by writeToParcel, for example ENABLE,
            // and throws on a name that no constant has.
            override fun createFromParcel(source: Parcel) = NomiMomentConfigBean(
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString()?.let { NomiMomentConfigState.valueOf(it) })

            override fun newArray(size: Int) = arrayOfNulls<NomiMomentConfigBean>(size)
        }
    }
}

/** An emoji a moment can take. */
interface NomiEmojiBean {
    val type: String?
    val emoji: String?
    val name: String?
}

/**
 * Gson fills this implementation, and callers such as loadEmojis see it only as NomiEmojiBean.
 */
data class NomiEmojiBeanImpl(
    @SerializedName("type") override val type: String? = null,
    @SerializedName("emoji") override val emoji: String? = null,
    @SerializedName("name") override val name: String? = null
) : NomiEmojiBean

/** The remote config item that holds the emoji list as a JSON text. */
data class NomiEmojiListConfig(@SerializedName("emoji_list") val emojiList: ConfigItem? = null) {
    data class ConfigItem(@SerializedName("config_str") val configStr: String? = null)
}

/** The words of a text that the word check refused. */
data class IllegalWordsCheckRes(@SerializedName("illegal_words") val illegalWords: List<String>? = null)

/** A song the search found. */
data class NomiSongBean(
    @SerializedName("song_id") val songId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("singer") val singer: String? = null
)
