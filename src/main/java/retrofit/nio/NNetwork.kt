/*
 * Provides one shared NNetwork whose create and getService both delegate to NIONetwork's
 * createIfAbsent, so the two are interchangeable. The companion accessors with, getInstance and
 * getDefault all return the same object.
 */
package retrofit.nio

import cn.com.evsano.data.api.NIONetwork

/**
 * The Retrofit services of the app's back end, on NIONetwork's default client.
 */
class NNetwork private constructor() {

    fun <T> create(service: Class<T>): T = NIONetwork.getInstance().createIfAbsent(service)

    fun <T> getService(service: Class<T>): T = NIONetwork.getInstance().createIfAbsent(service)

    companion object {
        private val INSTANCE = NNetwork()

        @JvmStatic
        fun with(): NNetwork = INSTANCE

        @JvmStatic
        fun getInstance(): NNetwork = INSTANCE

        @JvmStatic
        fun getDefault(): NNetwork = INSTANCE
    }
}
