package cn.com.evsano.chargingmap

/** A failed request as a screen shows it: the server's result code and its message. */
class UIError(val code: String?, val message: String?)
