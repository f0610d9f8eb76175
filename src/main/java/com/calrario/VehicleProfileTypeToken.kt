/*
 * Captures the generic type VehicleProfile so Gson can deserialize it at runtime.
 */
package com.calrario

import cn.com.valrenia.calrario.kit.vehiclelist.api.VehicleProfile
import com.google.gson.reflect.TypeToken

class VehicleProfileTypeToken : TypeToken<VehicleProfile>()
