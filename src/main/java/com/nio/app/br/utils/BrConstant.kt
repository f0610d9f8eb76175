package com.nio.app.br.utils

import cn.com.evsano.base.config.ServerConfig

object BrConstant {
	// The tools host of the current server environment. Each environment (0 and any unlisted
	// type, 1 sit, 2 qa, 3 stg) had a host of its own; all are now the back end that the server
	// settings name.
	fun getBaseUrl(): String = ServerConfig.getBaseUrl()
}
