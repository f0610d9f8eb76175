/*
 * Looks up the vehicle list service through ARouter, refreshes the vehicle list and hands the
 * matching vehicle profile to the next checker in the chain. Query failures and a missing match
 * both go to that checker's onError. A null vehicleId accepts the first vehicle listed.
 */
package com.calrario.precondition.checker

import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListManagerClient
import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListServices
import cn.com.valrenia.calrario.kit.vehiclelist.VehicleProfile

import com.alibaba.android.arouter.launcher.ARouter

import io.reactivex.disposables.CompositeDisposable

import retrofit.nio.rx2.completableIoMain

class VehicleIDChecker(private val vehicleId: String?, private val behind: PreconditionChecker<VehicleProfile, *>) : PreconditionChecker<Boolean, VehicleProfile> {

    private val servicePath = "/icar/vehicle_list_services"
    private val service = ARouter.getInstance().build(servicePath).navigation() as VehicleListServices
    private val managerClient: VehicleListManagerClient = service.vehicleListManagerClient

    private val disposables = CompositeDisposable()

    /**
     * The Boolean argument is not used; the result is read from managerClient.vehicleList after
     * the completable finishes.
     */
    override fun doCheck(args: Boolean) {
        //查连出来所有的车辆，如果本地存在车辆档案，则直接返回车辆档案供后续流程使用
        disposables.add(managerClient.queryVehicleList(true).compose(completableIoMain()).subscribe({
            for (vehicle in managerClient.vehicleList) {
                val profile = vehicle.vehicleProfile
                if (vehicleId == null || vehicleId == profile.vehicleId) {
                    onSuccess(profile)
                    // Returning from the lambda stops the loop, so only one profile is passed on
                    // and the error below is skipped.
                    return@subscribe
                }
            }
            onError(IllegalStateException("NO_SELECTED_VEHICLE_ERROR"))
        }, { error ->
            onError(error)
        }))
    }

    fun onSuccess(obj: VehicleProfile) {
        behind.doCheck(obj)
    }

    override fun onError(error: Throwable) {
        behind.onError(error)
    }

    companion object
}
