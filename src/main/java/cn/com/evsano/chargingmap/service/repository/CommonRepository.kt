package cn.com.evsano.chargingmap.service.repository

/** The repository of the common-problems card; the card keeps one for all its users. */
class CommonRepository
