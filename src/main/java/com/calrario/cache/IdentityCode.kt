/*
 * Cache key for vehicle data, and the path resolver that gives each key its own folder on disk.
 */
package com.calrario.cache

import cn.com.evsano.data.api.NIONetwork

/**
 * The key of the vehicle caches: whose vehicle (vin and the account's vehicle ids), with what
 * client, plus named extras such as the series code and the access token.
 */
class IdentityCode(
    val vin: String?,
    val vehicleIds: String? = null,
    val network: NIONetwork? = null,
    private val extras: Map<String, String> = emptyMap()
) {
    fun get(key: String): String? = extras[key]

    /**
     * The network client is left out of equality and hash, so keys that differ only in client hit
     * the same cache entry.
     */
    override fun equals(other: Any?) =
        other is IdentityCode && vin == other.vin && vehicleIds == other.vehicleIds && extras == other.extras

    override fun hashCode() = listOf(vin, vehicleIds, extras).hashCode()

    companion object {
        @JvmStatic
        fun seriesCodeKey() = "series_code"

        @JvmStatic
        fun accessTokenKey() = "access_token"
    }
}

/** Each key's records under a folder of its own: account's vehicles, then vin. */
class IdentityCodeAllPathResolver : com.nytimes.android.external.fs3.PathResolver<IdentityCode> {
    /**
     * A missing part becomes "all": vin V1 with no vehicle ids resolves to vehicle/all/V1.
     */
    override fun resolve(key: IdentityCode): String = "vehicle/${key.vehicleIds ?: "all"}/${key.vin ?: "all"}"
}
