package com.nio.domobile.nioapp.myorders.data.bean

import java.io.Serializable

/**
 * Base of the order beans; open so the adapters' beans can extend it.
 */
open class BaseBean : Serializable
