/*
 * Wraps Sentry's static capture so callers pass only a built EventBuilder.
 */
package com.calrario.utils

import io.sentry.Sentry
import io.sentry.event.EventBuilder

/** Sends an event to the crash reporter; with no DSN configured Sentry drops it. */
object SentryReporter {
    fun report(builder: EventBuilder) {
        Sentry.capture(builder)
    }
}
