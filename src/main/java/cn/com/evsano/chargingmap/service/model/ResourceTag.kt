/*
 * Carries a tag's text and colour as raw strings; neither is parsed or checked here, and both may
 * be null.
 */
package cn.com.evsano.chargingmap.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A tag of a resource card: its text and colour. */
class ResourceTag : Serializable {
    @SerializedName("text")
    var text: String? = null

    @SerializedName("color")
    var color: String? = null
}
