package com.nio.pe.oss.mypowerhome.library.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A status message the server sends for a charging state: a title and its text.
 */
data class Message(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null
) : Serializable
