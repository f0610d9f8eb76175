/*
 * Holds one car option as nullable code, description and type strings.
 */
package com.nio.domobile.nioapp.myorders.data.bean

class CarOption {
    var code: String? = null
    var desc: String? = null
    var type: String? = null
}
