/*
 * Holds a single file-private CommonRepository, created once when first initialised.
 */
package cn.com.evsano.chargingmap.ui.fragment

import cn.com.evsano.chargingmap.service.repository.CommonRepository

private val createRepository: CommonRepository = {
    CommonRepository()
}()
