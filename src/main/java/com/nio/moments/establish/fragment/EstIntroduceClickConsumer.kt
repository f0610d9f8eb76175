/*
 * Ignores the emitted item and forwards every event to EstIntroduceFragment.handleClick for the
 * held fragment.
 */
package com.nio.moments.establish.fragment

import io.reactivex.functions.Consumer

class EstIntroduceClickConsumer constructor(private val fragment: EstIntroduceFragment) : Consumer<Any> {
    override fun accept(t: Any?) {
        EstIntroduceFragment.handleClick(fragment)
    }
}
