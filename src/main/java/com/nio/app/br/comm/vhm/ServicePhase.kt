package com.nio.app.br.comm.vhm

/** Which half of a rental a station page serves: taking the battery or giving it back. */
enum class ServicePhase { PICKUP, RETURN }
