/*
 * Both lists are null until set, so readers must allow for that.
 */
package com.nio.paymentsdk.bean

/**
 * The pay settings page: the agreements and the scenes that can pay automatically.
 */
class PayManagerListBean {
    var signList: List<PaySignBean>? = null
    var sceneList: List<PaySceneBean>? = null
}
