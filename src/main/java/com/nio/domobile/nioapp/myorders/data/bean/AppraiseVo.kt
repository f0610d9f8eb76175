/*
 * A serializable order appraisal: an optional score and an optional text.
 */
package com.nio.domobile.nioapp.myorders.data.bean

class AppraiseVo : BaseBean() {
    var score: Int? = null
    var content: String? = null
}
