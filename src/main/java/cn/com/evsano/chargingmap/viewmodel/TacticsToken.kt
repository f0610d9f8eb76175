/*
 * Gson type token that keeps the generic List<MapResourceFilterItemData?>? type available when
 * parsing.
 */
package cn.com.evsano.chargingmap.viewmodel

import cn.com.evsano.chargingmap.data.MapResourceFilterItemData
import com.google.gson.reflect.TypeToken

class TacticsToken : TypeToken<List<MapResourceFilterItemData?>?>()
