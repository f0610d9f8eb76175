/*
 * Lazy initializer returning a regex that matches one or two digits.
 */
package com.nio.vom.feature.bill.battery.advanced

internal object PeriodsRegexInitializer : () -> Regex {

    override fun invoke() = createRegex()

    private fun createRegex() = Regex("^\\d{1,2}\$")
}
