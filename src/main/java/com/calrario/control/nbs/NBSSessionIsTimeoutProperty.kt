/*
 * Holds the isTimeout property reference of NBSSessionState for code that selects state fields by
 * property.
 */
package com.calrario.control.nbs

internal class NBSSessionIsTimeoutProperty {

    companion object {
        val IS_TIMEOUT = NBSSessionState::isTimeout
    }
}
