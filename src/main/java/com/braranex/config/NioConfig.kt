/*
 * Holds one parsed snapshot of the remote config and answers lookups from it. update swaps the
 * whole snapshot at once. Each lookup goes through section, which picks the module's map out of
 * the current snapshot; a missing section or key gives the caller's default.
 */
package com.braranex.config

import com.braranex.config.model.ConfigModel
import com.google.gson.Gson

/**
 * The remote granular config: a value by module and key, or the caller's default when absent.
 */
object NioConfig {

    /**
     * Volatile so that readers on other threads see a snapshot stored by update. Only the
     * reference changes, so a reader never sees half a model.
     */
    @Volatile
    private var model = ConfigModel()

    /** Takes the config endpoint's JSON body; a body that does not parse leaves the config as it was. */
    @JvmStatic
    fun update(json: String) {
        model = try {
            // A body of JSON null parses to null, so the current snapshot stays.
            Gson().fromJson(json, ConfigModel::class.java) ?: model
        } catch (e: Exception) {
            model
        }
    }

    @JvmStatic
    fun get(module: ConfigModule, key: String, default: String): String = section(module)?.get(key) ?: default

    /** A value other than "true" or "false" (any case) gives the default. */
    @JvmStatic
    fun getBoolean(module: ConfigModule, key: String, default: Boolean): Boolean =
        section(module)?.get(key)?.lowercase()?.toBooleanStrictOrNull() ?: default

    // Gson leaves a section null where the JSON says null.
    private fun section(module: ConfigModule): Map<String, String>? = with(model) {
        // The snapshot is read once through with, so a concurrent update cannot mix sections of
        // two snapshots in one lookup.
        when (module) {
            ConfigModule.APP -> appConfig
            ConfigModule.CAR -> carConfig
            ConfigModule.PE -> peConfig
            ConfigModule.SO -> soConfig
            ConfigModule.FRIENDS -> friendsConfig
            ConfigModule.OTHER -> otherConfig
            ConfigModule.OTHER2 -> other2Config
            ConfigModule.OTHER3 -> other3Config
            ConfigModule.OTHER4 -> other4Config
        } as Map<String, String>?
    }
}
