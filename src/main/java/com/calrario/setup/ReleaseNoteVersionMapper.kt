/*
 * Mapper that builds the version display state from a release-note JSON object and a package
 * version, decoding the Base64 detail text and formatting the publish date.
 */
package com.calrario.setup

import cn.com.valrenia.calrario.kit.vehiclelist.api.PkgVersion
import com.google.gson.JsonObject
import com.calrario.R
import io.reactivex.functions.Function
import okio.ByteString

internal class ReleaseNoteVersionMapper(
    private val viewModel: RemoteFOTAViewModel,
    private val version: PkgVersion
) : Function<JsonObject, RemoteFOTAState.Version> {

    override fun apply(json: JsonObject): RemoteFOTAState.Version {
        // If "detail" is absent, asString fails on null; invalid Base64 gives a null detail.
        val detail = ByteString.decodeBase64(json["detail"].asString)?.utf8()

        // releaseDate is multiplied by 1000 to turn seconds into milliseconds; a null date falls
        // back to the unknown-time string.
        val date: String = version.releaseDate?.let { d ->
            RemoteFOTAViewModel.dateFormat.format(d * 1000L)?.let {
                viewModel.context.getString(R.string.vehicle_soft_publish_time, it)
            }
        }
            ?: viewModel.context.getString(R.string.vehicle_soft_publish_time_unknown)

        // Without a name, the version text up to the first asterisk is used, e.g. "2.1*7" gives
        // "2.1", or "--" if absent.
        val softwareVersionName = version.name
            ?: "NIO OS ${version.version?.substringBefore("*") ?: "--"}"

        return RemoteFOTAState.Version(
            softwareVersionName,
            version.version,
            date,
            detail
        )
    }

}
