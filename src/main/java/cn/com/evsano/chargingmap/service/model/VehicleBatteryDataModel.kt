package cn.com.evsano.chargingmap.service.model

import java.io.Serializable

/** Part of a resource's reply; the screens that read its fields are not in yet. */
class VehicleBatteryDataModel : Serializable
