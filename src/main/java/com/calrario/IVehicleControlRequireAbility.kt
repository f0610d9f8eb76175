/*
 * Declares what a host must supply for vehicle control: a permission check, credentials, vehicle
 * identifiers and an activity binding.
 */
package com.calrario

import cn.com.evsano.common.base.activity.CommonBaseActivity

interface IVehicleControlRequireAbility {

    fun isControlAllowed(): Boolean

    fun getAccessToken(): String

    fun getUserId(): String

    fun getVehicleName(): String

    fun getVin(): String

    fun getSeriesCode(): String

    fun bindActivity(activity: CommonBaseActivity)
}
