/*
 * Gson type token that captures List<MapResourceFilterItemData?>? so the element type survives
 * erasure.
 */
package cn.com.evsano.chargingmap.viewmodel

import cn.com.evsano.chargingmap.data.MapResourceFilterItemData
import com.google.gson.reflect.TypeToken

class ResourceTypesToken : TypeToken<List<MapResourceFilterItemData?>?>()
