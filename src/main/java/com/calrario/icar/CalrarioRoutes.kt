package com.calrario.icar

import android.content.Context
import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListManagerClient
import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListServices
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.calrario.CalrarioManager

/** The vehicle list service the router hands out. */
class VehicleListServicesImpl : VehicleListServices {
    override val vehicleListManagerClient: VehicleListManagerClient
        get() = CalrarioManager.getVehicleListManager()

    override fun init(context: Context?) {}
}

/** The module's routes of group "icar", written by hand in place of the router's generated table. */
class IcarRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/icar/vehicle_list_services"] = RouteMeta.build(
            RouteType.PROVIDER, VehicleListServicesImpl::class.java, "/icar/vehicle_list_services", "icar",
            null, -1, Int.MIN_VALUE
        )
    }
}
