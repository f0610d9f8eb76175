/*
 * Closes the given battery map activity whenever the stream emits any item.
 */
package com.nio.app.br.map

import io.reactivex.functions.Consumer

internal class BatteryMapFinishConsumer(private val activity: BatteryMapActivity) : Consumer<Any> {

    override fun accept(o: Any) {
        activity.finish()
    }
}
