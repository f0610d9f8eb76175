/*
 * Hand-written ARouter tables for this module. The root maps group names to group classes, and
 * each group fills in its path-to-RouteMeta entries when the router first needs that group. The
 * provider table maps service interface names to implementations. The root and provider tables
 * also merge in the router library's own tables, so those stay reachable alongside these.
 */
package com.calrario.icar

import android.content.Context
import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListManagerClient
import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListServices
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.calrario.CalrarioManager
import com.calrario.key.manager.AuthorizationAccountsActivity
import com.calrario.key.manager.VerifyIdentifyingCodeActivity
import com.google.gson.Gson
import java.lang.reflect.Type

/** The vehicle list service the router hands out. */
class VehicleListServicesImpl : VehicleListServices {
    /**
     * A getter, so each read returns whichever manager CalrarioManager holds at that moment.
     */
    override val vehicleListManagerClient: VehicleListManagerClient
        get() = CalrarioManager.getVehicleListManager()

    override fun init(context: Context?) {}
}

/** The module's routes of group "icar", written by hand in place of the router's generated table. */
class IcarRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The key, the path and the group name must agree: the path's first segment names the
        // group that the root maps to this class.
        atlas["/icar/vehicle_list_services"] = RouteMeta.build(
            RouteType.PROVIDER, VehicleListServicesImpl::class.java, "/icar/vehicle_list_services", "icar",
            null, -1, Int.MIN_VALUE
        )
    }
}

/** The module's routes of group "calrario", in place of the router's generated table. */
class CalrarioRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Every entry in this group shares the group name, no parameter types, priority -1 and
        // extra Int.MIN_VALUE; only the type, class and path vary.
        fun add(type: RouteType, destination: Class<*>, path: String) {
            atlas[path] = RouteMeta.build(type, destination, path, "calrario", null, -1, Int.MIN_VALUE)
        }
        add(RouteType.ACTIVITY, AuthorizationAccountsActivity::class.java, "/calrario/activity_authorization_accounts")
        add(RouteType.ACTIVITY, VerifyIdentifyingCodeActivity::class.java, "/calrario/activity_verify_identifying_code")
        add(RouteType.ACTIVITY, com.calrario.nomi.moment.NomiMomentCreateActivity::class.java, "/calrario/activity_nomi_moment_create")
        add(RouteType.FRAGMENT, com.calrario.nomi.moment.NomiMomentCreateFragment::class.java, "/calrario/fragment_nomi_moment_create")
        add(RouteType.ACTIVITY, com.calrario.nomi.moment.NomiMomentListActivity::class.java, "/calrario/activity_nomi_moment_list")
        add(RouteType.ACTIVITY, com.calrario.nomi.moment.NomiSongSearchActivity::class.java, "/calrario/activity_nomi_song_search")
        // The JSON service can also be reached by this path; CalrarioProviders registers the same
        // class under its interface name.
        add(RouteType.PROVIDER, JsonServiceImpl::class.java, "/calrario/json_service")
        add(RouteType.ACTIVITY, com.calrario.control.nbs.NBSEntranceActivity::class.java, "/calrario/activity_nbs_entrance")
        add(RouteType.ACTIVITY, com.calrario.control.nbs.NBSActivity::class.java, "/calrario/activity_nbs")
    }
}

/** The module's route root (groups "calrario" and "icar") and the router's own tables. */
class CalrarioRouteRoot : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["calrario"] = CalrarioRouteGroup::class.java
        routes["icar"] = IcarRouteGroup::class.java
        // The library's own groups are added after this module's, so a library group with the same
        // name would replace an entry written above.
        com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`().loadInto(routes)
    }
}

/** The services the module provides by interface, and the router's own. */
class CalrarioProviders : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>) {
        // Keyed by SerializationService's full class name, so a lookup by that interface resolves
        // to JsonServiceImpl.
        providers[SerializationService::class.java.name] = RouteMeta.build(
            RouteType.PROVIDER, JsonServiceImpl::class.java, "/calrario/json_service", "calrario", null, -1, Int.MIN_VALUE
        )
        com.alibaba.android.arouter.routes.`ARouter$$Providers$$arouterapi`().loadInto(providers)
    }
}

/** Turns the objects that routes carry into JSON and back, with Gson. */
class JsonServiceImpl : SerializationService {
    /**
     * One Gson instance serves every call; Gson can be shared across threads.
     */
    private val gson = Gson()
    override fun init(context: Context?) {}
    override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T = gson.fromJson(input, clazz)
    override fun object2Json(instance: Any?): String = gson.toJson(instance)
    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T = gson.fromJson(input, clazz)
}
