package cn.com.evsano.chargingmap.data

import java.io.Serializable

/** A reply of the charging back end; the screens that read its fields are not in yet. */
class PrepaymentResultData : Serializable
