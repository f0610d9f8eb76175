/*
 * A single shared Action that does nothing when it runs.
 */
package com.nio.vomconfuisdk.feature.car

import io.reactivex.functions.Action

internal object UpdateConfAction : Action {
    override fun run() {}
}
