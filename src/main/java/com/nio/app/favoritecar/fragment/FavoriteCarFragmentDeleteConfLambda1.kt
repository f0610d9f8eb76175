/*
 * RxJava consumer that ignores the emitted value and calls onDeleteSuccess on the fragment.
 */
package com.nio.app.favoritecar.fragment

import io.reactivex.functions.Consumer

internal class FavoriteCarFragmentDeleteConfLambda1(private val fragment: FavoriteCarFragment) : Consumer<Any> {
    override fun accept(t: Any?) {
        fragment.onDeleteSuccess()
    }
}
