package com.nio.app.br.utils

import cn.com.evsano.base.config.ServerConfig

object BrConstant {
	// Picks the tools host for the current server environment.
	fun getBaseUrl() = when (ServerConfig.envType) {
		// Type 0 and any unlisted type share the same host.
		0 -> "https://service.example"
		1 -> "https://service-sit.example"
		2 -> "https://service-qa.example"
		3 -> "https://service-stg.example"
		else -> "https://service.example"
	}
}
