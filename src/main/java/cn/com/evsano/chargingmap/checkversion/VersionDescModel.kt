package cn.com.evsano.chargingmap.checkversion

import java.io.Serializable

/** The version-check reply; the screen that reads its fields is not in yet. */
class VersionDescModel : Serializable
