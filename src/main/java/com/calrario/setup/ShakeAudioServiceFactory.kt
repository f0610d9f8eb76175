/*
 * Factory creating a new audio service from the shake detector view model's context on each call.
 */
package com.calrario.setup

import com.calrario.control.KAudioService

internal class ShakeAudioServiceFactory(
    private val viewModel: ShakeDetectorViewModel
) : () -> KAudioService {

    override fun invoke(): KAudioService {
        return KAudioService(viewModel.context)
    }

}
