package com.nio.pe.oss.mypowerhome.library.service.repository

/**
 * The outcome of a charger request as the server tells it: its result code and message.
 */
class PowerHomeException(val resultCode: String, override val message: String) : Exception(message)
