/*
 * Supplies the orders module's RetrofitHelper through one shared instance that can also be called
 * as a plain function.
 */
package com.nio.domobile.nioapp.myorders

import com.nio.core.http.RetrofitHelper
import com.nio.domobile.data.RetrofitFactory
import com.nio.domobile.nioapp.myorders.data.remote.env.OrderHttpFactor

internal class OrderSdkRetrofitHelper private constructor() : () -> RetrofitHelper {

    fun createRetrofitHelper(): RetrofitHelper {
        return RetrofitFactory.Companion.getInstance().createRetrofitHelper(OrderHttpFactor())
    }

    companion object {
        val instance = OrderSdkRetrofitHelper()
    }

    /**
     * Lets the instance stand in wherever a () -> RetrofitHelper supplier is expected, and each
     * call passes a new OrderHttpFactor to the factory.
     */
    override fun invoke(): RetrofitHelper {
        return createRetrofitHelper()
    }
}
