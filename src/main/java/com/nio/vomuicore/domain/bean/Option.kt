/*
 * Data holder pairing a nullable display name with a non-null type.
 */
package com.nio.vomuicore.domain.bean

data class Option(var name: String?, var type: String)
