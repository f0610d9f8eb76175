/*
 * Keeps one process-wide Context in a companion property, and each init-style method just
 * overwrites it with the argument. The version is a fixed string, and the debug and log switches
 * have empty bodies.
 */
package com.nio.trackdata

import android.app.Application
import android.content.Context

class NioTrackDataConfigure private constructor() {

    companion object {
        val version: String
            get() = "unspecified"

        /**
         * Null until one of the three setters runs, so readers must handle null. A later call
         * replaces the earlier context.
         */
        var context: Context? = null

        /**
         * 保存Context
         */
        @JvmStatic
        fun init(context: Context) {
            this.context = context
        }

        /**
         * 保存Context，appKey 当前未使用
         */
        fun init(context: Context, appKey: String) {
            this.context = context
        }

        /**
         * 初始化到Application入口
         */
        @JvmStatic
        fun registerActivityLifecycleCallbacks(context: Application) {
            this.context = context
        }

        /**
         * 调试开关，当前为空实现
         */
        fun setDebugEnable(enable: Boolean) {
        }

        /**
         * 是否打印log，当前为空实现
         */
        fun setLogEnabled(enabled: Boolean) {
        }
    }
}
