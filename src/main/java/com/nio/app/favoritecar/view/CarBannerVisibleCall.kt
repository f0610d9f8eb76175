/*
 * Singleton predicate that always answers false when invoked with no arguments.
 */
package com.nio.app.favoritecar.view

object CarBannerVisibleCall: ()-> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
