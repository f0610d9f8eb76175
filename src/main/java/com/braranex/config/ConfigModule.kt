/*
 * Each value selects one section map of the parsed remote config.
 */
package com.braranex.config

/**
 * The sections of the remote config, one a module.
 */
enum class ConfigModule {
    APP, CAR, PE, SO, FRIENDS, OTHER, OTHER2, OTHER3, OTHER4
}
