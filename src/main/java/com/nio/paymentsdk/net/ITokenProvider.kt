/*
 * getToken may return null, so callers must handle a missing token.
 */
package com.nio.paymentsdk.net

/**
 * Gives the signed-in user's access token that the pay-service calls carry.
 */
interface ITokenProvider {
    fun getToken(): String?
}
