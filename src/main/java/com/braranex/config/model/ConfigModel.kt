/*
 * Models a configuration payload as nine string-to-string maps, each bound by Gson's
 * @SerializedName to one top-level JSON key: app, car, pe, so, friends, other, other2, other3 and
 * other4. The implicit no-arg constructor runs the init block, so every map starts empty, and a
 * key missing from the JSON leaves its map empty rather than null. toString walks the maps in a
 * fixed order to build a multi-line text dump.
 */
package com.braranex.config.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 配置信息model
 */
class ConfigModel : Serializable {
    /**
     * APP颗粒化配置映射表
     */
    @SerializedName("app")
    var appConfig: Map<String, String>

    /**
     * CAR颗粒化配置映射表
     */
    @SerializedName("car")
    var carConfig: Map<String, String>

    /**
     * PE颗粒化配置映射表
     */
    @SerializedName("pe")
    var peConfig: Map<String, String>

    /**
     * SO颗粒化配置映射表
     */
    @SerializedName("so")
    var soConfig: Map<String, String>

    /**
     * 朋友颗粒化配置映射表
     */
    @SerializedName("friends")
    var friendsConfig: Map<String, String>

    /**
     * other颗粒化配置映射表
     */
    @SerializedName("other")
    var otherConfig: Map<String, String>

    /**
     * These three maps are read from the JSON keys other2, other3 and other4, and toString prints
     * them last.
     */
    @SerializedName("other2")
    var other2Config: Map<String, String>

    @SerializedName("other3")
    var other3Config: Map<String, String>

    @SerializedName("other4")
    var other4Config: Map<String, String>

    /**
     * The fields are declared without initializers, so this block must assign all nine; the order
     * of the assignments here does not matter.
     */
    init {
        appConfig = emptyMap()
        carConfig = emptyMap()
        soConfig = emptyMap()
        peConfig = emptyMap()
        friendsConfig = emptyMap()
        otherConfig = emptyMap()
        other2Config = emptyMap()
        other3Config = emptyMap()
        other4Config = emptyMap()
    }

    /**
     * Sections come out as app, car, so, pe, friends, other, other2, other3, other4, which differs
     * from the declaration order. Each section is its label, then one "key = value" line per entry
     * ending in a space and a newline, then one more newline. For example, appConfig {a=1} gives
     * "appConfig: a = 1 " plus two newlines, while an empty map gives just the label and one
     * newline.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("appConfig: ")
        for (key in appConfig.keys) {
            stringBuilder.append(key + " = " + appConfig[key] + " \n")
        }
        stringBuilder.append("\n")
        stringBuilder.append("carConfig: ")
        for (key in carConfig.keys) {
            stringBuilder.append(key + " = " + carConfig[key] + " \n")
        }
        stringBuilder.append("\n")
        stringBuilder.append("soConfig: ")
        for (key in soConfig.keys) {
            stringBuilder.append(key + " = " + soConfig[key] + " \n")
        }
        stringBuilder.append("\n")
        stringBuilder.append("peConfig: ")
        for (key in peConfig.keys) {
            stringBuilder.append(key + " = " + peConfig[key] + " \n")
        }
        stringBuilder.append("\n")
        stringBuilder.append("friendsConfig: ")
        for (key in friendsConfig.keys) {
            stringBuilder.append(key + " = " + friendsConfig[key] + " \n")
        }
        stringBuilder.append("\n")
        stringBuilder.append("otherConfig: ")
        for (key in otherConfig.keys) {
            stringBuilder.append(key + " = " + otherConfig[key] + " \n")
        }
        stringBuilder.append("\n")
        stringBuilder.append("other2Config: ")
        for (key in other2Config.keys) {
            stringBuilder.append(key + " = " + other2Config[key] + " \n")
        }
        stringBuilder.append("\n")

        stringBuilder.append("other3Config: ")
        for (key in other3Config.keys) {
            stringBuilder.append(key + " = " + other3Config[key] + " \n")
        }
        stringBuilder.append("\n")

        stringBuilder.append("other4Config: ")
        for (key in other4Config.keys) {
            stringBuilder.append(key + " = " + other4Config[key] + " \n")
        }
        stringBuilder.append("\n")

        return stringBuilder.toString()
    }
}
