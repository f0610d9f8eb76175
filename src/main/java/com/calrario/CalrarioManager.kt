/*
 * Holds the module's shared state in one object. init stores the application context and registers
 * the module's routes, and everything that reads the context, including the debug check, depends
 * on init having run first. The host's control ability and the lazily built vehicle list client
 * are handed out through static getters. The config accessors read the remote config afresh on
 * each call.
 */
package com.calrario

import android.app.Application
import android.content.Context
import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListManagerClient
import com.braranex.config.ConfigModule
import com.braranex.config.NioConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.calrario.icar.IcarRouteGroup
import com.calrario.icar.VehicleListManagerClientImpl
import com.calrario.utils.hookRxToastCrumbThrower

/**
 * The vehicle module's entry: the application context, the host's control ability, the vehicle
 * list and the module's remote config. The Application calls init first.
 */
object CalrarioManager {

    /**
     * Reading this before init throws, as any unset lateinit property does.
     */
    @JvmStatic
    lateinit var context: Context
        private set

    @JvmStatic
    val instance: CalrarioManager
        get() = this

    private var ability: IVehicleControlRequireAbility? = null

    /**
     * Built on first use, so no client exists until a caller asks for the list.
     */
    private val listManager: VehicleListManagerClient by lazy { VehicleListManagerClientImpl() }

    @JvmStatic
    fun init(application: Application) {
        context = application.applicationContext
        ARouter.getInstance().addRouteGroup(IcarRouteGroup())
        com.alibaba.android.arouter.core.RouterMapRegister.register(
            com.calrario.icar.CalrarioRouteRoot(), com.calrario.icar.CalrarioProviders())
        // Comes after the context is set, since the debug check reads it.
        if (isDebug()) {
            hookRxToastCrumbThrower()
        }
    }

    /** The host hands in the account and vehicle identity the remote control needs. */
    @JvmStatic
    fun setVehicleControlRequireAbility(ability: IVehicleControlRequireAbility?) {
        // Passing null clears it, and the getter then returns null.
        this.ability = ability
    }

    @JvmStatic
    fun getVehicleControlRequireAbility(): IVehicleControlRequireAbility? = ability

    @JvmStatic
    fun getVehicleListManager(): VehicleListManagerClient = listManager

    @JvmStatic
    fun isDebug(): Boolean = CalrarioSettings.isDebug()

    fun isDebugMode(): Boolean = isDebug()

    val isDebugEnabled: Boolean
        get() = isDebug()

    /** Two-way TLS to the TSP is switched on by the remote car config. */
    @JvmStatic
    fun isTwoWayNetworkEnabled(): Boolean = NioConfig.getBoolean(ConfigModule.CAR, "tsp_two_way_tls", false)

    /**
     * Values from Config come from the remote car config on each read. supportedDriveModes drops
     * entries that are not whole numbers, so "1, x,3" gives {1, 3}.
     */
    val config: Config = Config

    fun getConfigManager(): NioConfig = NioConfig

    /** The remote car config as this module reads it. */
    object Config {
        fun getBoolean(module: ConfigModule, key: String, default: Boolean): Boolean =
            NioConfig.getBoolean(module, key, default)

        /** Drive modes in which the vehicle's state is shown: a comma list, by default 1, 2 and 3. */
        val supportedDriveModes: Set<Int>
            get() = NioConfig.get(ConfigModule.CAR, "supported_drive_modes", "1,2,3")
                .split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()
    }
}
