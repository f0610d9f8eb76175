/*
 * Declares the operations a tracking backend must provide. These are a one-time init, page start
 * and end calls, event calls taking a single key and value, a string map or varargs, matching
 * end-of-event calls, and user identity setters. Most calls take a Context, while setUserId,
 * identify and setLogEnabled take none.
 */
package com.nio.trackdata

import android.content.Context

interface ITrackAdapter {
    /**
     * 全局初始化
     */
    fun init(context: Context)

    /**
     * 记录页面开始显示
     */
    fun onPageStart(context: Context, pageName: String)

    /**
     * 记录用户点击、操作等事件埋点，传入单个参数的事件Id
     */
    fun trackEvent(context: Context, key: String, value: String)

    /**
     * 记录用户点击、操作等事件埋点，传入HashMap形式的参数
     */
    fun trackEventWithParams(context: Context, eventId: String, params: Map<String, String>)

    /**
     * 记录用户点击、操作等事件埋点，传入字符串数组参数
     */
    fun trackEventWithArgs(context: Context, eventId: String, vararg args: String)

    /**
     * 设置用户的唯一识别码
     */
    fun setUserId(user: String)

    /**
     * 记录页面结束显示
     */
    fun onPageEnd(context: Context)

    /**
     * 设置是否打开Log
     */
    fun setLogEnabled(enabled: Boolean)

    /**
     * 用于自定义事件的结尾，参数为Map形式
     */
    fun endEventWithParams(context: Context, eventId: String, params: Map<String, String>)

    /**
     * 用于自定义事件的结尾，kv以String形式
     */
    fun endEventWithArgs(context: Context, eventId: String, vararg args: String)

    /**
     * 设置新用户id
     */
    fun identify(id: String)

    /**
     * 自定义事件
     */
    fun trackStatisticsEvent(context: Context, eventId: String, params: Map<String, String>)

}
