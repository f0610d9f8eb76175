/*
 * Error fallback for loading the remote update configuration: whatever the error, it parses a
 * configuration bundled in the app's assets instead.
 */
package com.calrario.setup

import android.content.res.AssetManager
import com.calrario.common.C
import com.calrario.setup.fota.FOTADocumentConfig
import io.reactivex.functions.Function

internal class FOTAConfigFallback(
    private val viewModel: RemoteFOTAViewModel
) : Function<Throwable, FOTADocumentConfig> {

    override fun apply(e: Throwable): FOTADocumentConfig {
        // The throwable is not inspected; use closes the reader even if Gson parsing throws.
        return viewModel.context.assets.open("remote_fota_config.json", AssetManager.ACCESS_STREAMING)
            .bufferedReader().use { reader ->
                C.gson.fromJson(reader, FOTADocumentConfig::class.java)
            }
    }

}
