/*
 * Each call of AccountsServerTypeMap builds a new insertion-ordered map from codes 0–4 to
 * server-type names.
 */
package com.calrario.utils

private fun createServerTypeMap() =
    linkedMapOf(
        0 to "pro",
        1 to "test",
        2 to "dev",
        3 to "stg",
        4 to "custom"
    )

internal val AccountsServerTypeMap = ::createServerTypeMap
