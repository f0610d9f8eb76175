package cn.com.evsano.chargingmap.service.model

import cn.com.evsano.common.base.storage.BaseData

/** The resources recalled around the route planning's current place: its description and their cards. */
data class RecallInfo(val description: String?, val cards: List<BaseData>?)
