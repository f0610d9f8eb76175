/*
 * Declares the view side of the charging pile equity screen, which must be able to show a first
 * charge pile confirmation.
 */
package com.nio.vom.feature.equity.pe

import com.nio.vom.domian.bean.FirstChargePileConfirmBean
import com.nio.vomuicore.base.IBaseViewMvp

class ChargingPileEquityContract {

    interface View : IBaseViewMvp {

        fun showChargePileConfirm(consumerInfoListBean: FirstChargePileConfirmBean)

    }

}
