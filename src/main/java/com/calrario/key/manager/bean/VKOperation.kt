/*
 * Lists the operations on a key, each with a display title.
 */
package com.calrario.key.manager.bean

enum class VKOperation(val title: String) {
    DELETE("删除"),
    REPORT_LOST("挂失"),
    CANCEL_REPORT_LOST("解除挂失"),
    ACTIVE("激活"),
    BINDING("绑定");
}
