/*
 * Holds a Gson-mapped result of slug, name and size, all nullable and settable only inside the
 * class or by deserialization; equality and hash code compare all three fields.
 */
package com.calrario.ocr.bean

import com.google.gson.annotations.SerializedName

class BOCResult {
    @SerializedName("slug")
    var slug: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("size")
    var size: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BOCResult) return false
        return slug == other.slug && name == other.name && size == other.size
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 and each step multiplies by 31, so the order of the fields changes
        // the result.
        var result = slug?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BOCResult(slug=$slug, name=$name, size=$size)"
    }
}
