/*
 * Sends fetchSgcLogin("INIT") through the Rx2Helper scheduler and result transformers, then
 * subscribes a StartInitSgcH5Observer that holds this manager.
 */
package cn.com.evsano.chargingpile.manager

import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingpile.data.api.PEApi

class SgcH5Manager {
    var callback: SgcH5ManagerCallback? = null

    fun startInitSgcH5() {
        PEApi.fetchSgcLogin("INIT").compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult()).subscribe(StartInitSgcH5Observer(this))
    }

    companion object
}
