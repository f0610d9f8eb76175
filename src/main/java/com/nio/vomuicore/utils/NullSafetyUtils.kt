/*
 * Top-level helpers that run a lambda only when their arguments are non-null, handing them over as
 * non-null types, or run a fallback lambda otherwise.
 */
package com.nio.vomuicore.utils

fun <T1, T2 : Any> withBothNotNull(p1: T1?, p2: T2?, bothNotNull: (T1, T2) -> Unit) {
    if (p1 != null && p2 != null) {
        bothNotNull.invoke(p1, p2)
    }
}

fun <T1 : Any> withNotNull(p1: T1?, bothNotNull: (T1) -> Unit) {
    if (p1 != null) {
        bothNotNull.invoke(p1)
    }
}

fun <T1 : Any?> withNotNullOrElse(p1: T1?, bothNotNull: (T1) -> Unit, Null: () -> Unit) {
    if (p1 != null) {
        bothNotNull.invoke(p1)
    } else {
        Null.invoke()
    }
}
