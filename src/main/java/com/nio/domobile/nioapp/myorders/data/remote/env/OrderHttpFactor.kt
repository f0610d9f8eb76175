/*
 * Points the order requests at ServerConfig's base address.
 */
package com.nio.domobile.nioapp.myorders.data.remote.env

import cn.com.evsano.base.config.ServerConfig
import com.nio.domobile.data.HttpFactor

/**
 * The order server is the app's back end.
 */
class OrderHttpFactor : HttpFactor {
    /**
     * Read each time baseUrl is called rather than stored.
     */
    override fun baseUrl(): String = ServerConfig.getBaseUrl()
}
