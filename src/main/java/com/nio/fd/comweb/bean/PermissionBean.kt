package com.nio.fd.comweb.bean

/**
 * Holds one nullable flag, isNeedTimeInterval, which defaults to false.
 */
open class PermissionBean {
    var isNeedTimeInterval: Boolean? = false
}
