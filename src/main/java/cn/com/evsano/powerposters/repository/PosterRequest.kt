package cn.com.evsano.powerposters.repository

/** Which banners to load: a business module (e.g. "power_swap"), a resource and where the user is. */
data class PosterRequest(
    val businessModule: String?,
    val resourceId: String? = null,
    val resourceType: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
