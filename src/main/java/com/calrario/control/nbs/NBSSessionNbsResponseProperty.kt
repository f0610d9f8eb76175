/*
 * Holds the nbsResponse property reference of NBSSessionState for code that selects state fields
 * by property.
 */
package com.calrario.control.nbs

internal class NBSSessionNbsResponseProperty {

    companion object {
        val PROPERTY = NBSSessionState::nbsResponse
    }
}
