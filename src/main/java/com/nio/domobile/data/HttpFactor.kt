/*
 * Gives RetrofitFactory the base address of one server.
 */
package com.nio.domobile.data

/**
 * What RetrofitFactory needs to know of one server.
 */
interface HttpFactor {
    fun baseUrl(): String
}
