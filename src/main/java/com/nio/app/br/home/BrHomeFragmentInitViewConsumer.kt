/*
 * Rx consumer that ignores the emitted value and calls the fragment's initView.
 */
package com.nio.app.br.home

import io.reactivex.functions.Consumer

class BrHomeFragmentInitViewConsumer(private val fragment: BrHomeFragment) : Consumer<Any> {

    override fun accept(t: Any?) {
        fragment.initView()
    }
}
