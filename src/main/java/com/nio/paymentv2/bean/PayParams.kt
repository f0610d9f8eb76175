/*
 * Values are collected on a Builder and copied into read-only fields when build runs.
 */
package com.nio.paymentv2.bean

/**
 * What identifies a pay order to query: merchant, pay order, user, terminal, source and scene.
 */
class PayParams private constructor(builder: Builder) {
    /**
     * Each field reads the builder once, so changes to the builder after build do not reach this
     * object.
     */
    val merchantNo = builder.merchantNo
    val payOrderNo = builder.payOrderNo
    val userAccount = builder.userAccount
    val terminalType = builder.terminalType
    val source = builder.source
    val scene = builder.scene
    val signScene = builder.signScene
    val signStatus = builder.signStatus

    /**
     * Any value whose setter is never called stays null; the fields can be read from outside but
     * only the setters write them.
     */
    class Builder {
        var merchantNo: String? = null
            private set
        var payOrderNo: String? = null
            private set
        var userAccount: String? = null
            private set
        var terminalType: String? = null
            private set
        var source: String? = null
            private set
        var scene: String? = null
            private set
        var signScene: String? = null
            private set
        var signStatus: String? = null
            private set

        /**
         * Each setter returns the builder for chaining, e.g.
         * Builder().setMerchantNo(m).setPayOrderNo(p).build().
         */
        fun setMerchantNo(value: String?) = apply { merchantNo = value }
        fun setPayOrderNo(value: String?) = apply { payOrderNo = value }
        fun setUserAccount(value: String?) = apply { userAccount = value }
        fun setTerminalType(value: String?) = apply { terminalType = value }
        fun setSource(value: String?) = apply { source = value }
        fun setScene(value: String?) = apply { scene = value }
        fun setSignScene(value: String?) = apply { signScene = value }
        fun setSignStatus(value: String?) = apply { signStatus = value }

        /**
         * Can run again after more setters, giving a separate PayParams each time.
         */
        fun build() = PayParams(this)
    }
}
