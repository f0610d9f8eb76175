/*
 * Maps a Kotlin property onto one SharedPreferences entry. A read picks the typed getter from the
 * runtime type of the default value, and a write picks the typed putter from the runtime type of
 * the new value. getValue and setValue go through the public extensions getPreferenceValue and
 * setPreferenceValue, which forward to the private read and write. Any type other than String,
 * Boolean, Int, Float, Long or Set throws IllegalArgumentException.
 */
package com.calrario.common

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A value SharedPreferences can hold: String, Boolean, Int, Float, Long or a Set of String. */
typealias BaseValue = Any

/**
 * A property kept in preferences under key, read with defValue's type and written with apply().
 */
class SharedPreferencesDelegate<T>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defValue: T
) : ReadWriteProperty<Any?, T> {
    /**
     * The getter follows defValue's type, not the declared T. For example, a default of 0 reads
     * with getInt while 0L reads with getLong, so the same key must always be given a default of
     * the same type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        preferences.getPreferenceValue(key, defValue as BaseValue) as T

    /**
     * Each assignment opens its own editor and applies it, so setting several delegated properties
     * queues several separate writes.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
        preferences.setPreferenceValue(key, value as BaseValue)
}

fun SharedPreferences.getPreferenceValue(key: String, defValue: BaseValue): BaseValue = read(this, key, defValue)
fun SharedPreferences.setPreferenceValue(key: String, value: BaseValue) = write(this, key, value)

inline private fun <reified T : BaseValue> read(sharedPreferences: SharedPreferences, key: String, defValue: T): T {
    // String and Set defaults are non-null, so the getter returns the stored value or the default.
    // For a Set, the cast to Set<String> is unchecked at runtime.
    return when (defValue) {
        is String -> sharedPreferences.getString(key, defValue)!! as T
        is Boolean -> sharedPreferences.getBoolean(key, defValue) as T
        is Int -> sharedPreferences.getInt(key, defValue) as T
        is Float -> sharedPreferences.getFloat(key, defValue) as T
        is Long -> sharedPreferences.getLong(key, defValue) as T
        is Set<*> -> sharedPreferences.getStringSet(key, defValue as? Set<String>)!! as T
        else -> throw  IllegalArgumentException("type can't be saved into SharedPreferences")
    }
}

inline private fun <reified T : BaseValue> write(sharedPreferences: SharedPreferences, key: String, value: T): Unit {

    // The when yields the Editor returned by the put call, so the trailing apply() is
    // Editor.apply(). An unsupported type throws before anything is written.
    with(sharedPreferences.edit()) {
        when (value) {
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Float -> putFloat(key, value)
            is Long -> putLong(key, value)
            is Set<*> -> putStringSet(key, value as? Set<String>)
            else -> throw  IllegalArgumentException("type can't be saved into SharedPreferences")
        }
    }.apply()
}
