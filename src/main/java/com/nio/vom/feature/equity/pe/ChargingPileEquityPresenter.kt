/*
 * Runs the two requests of the charging-pile screen. load shows a loading state, clears it on
 * success and on failure, and passes the bean or the error message to the view. confirm posts the
 * claim and hands the answer to the activity's dialog. Every subscription goes through
 * addDisposable.
 */
package com.nio.vom.feature.equity.pe

import com.nio.vom.R
import com.nio.vom.dao.v2.DataRepositoryImp
import com.nio.vomuicore.base.BasePresenterMvp

/** Loads the confirmation of a vehicle's charging-pile equity and claims it. */
class ChargingPileEquityPresenter : BasePresenterMvp<ChargingPileEquityContract.View>() {

    fun load(vin: String) {
        showLoading()
        addDisposable(DataRepositoryImp.getInstance().getChargePileConfirm(vin).subscribe({
            hideLoading()
            // The safe call skips the update when no view is attached.
            mMvpView?.showChargePileConfirm(it)
        }, {
            hideLoading()
            // The failure message, or an empty one, goes to the ll_content area.
            mMvpView?.showPageMessage(R.id.ll_content, it.message ?: "")
        }))
    }

    fun confirm(vin: String) {
        // No loading state is shown for the claim.
        addDisposable(DataRepositoryImp.getInstance().confirmChargePile(vin).subscribe({
            (mMvpView as? ChargingPileEquityActivity)?.showAlert(it)
        }, {
            // A failed claim reports in the same ll_content area as a failed load.
            mMvpView?.showPageMessage(R.id.ll_content, it.message ?: "")
        }))
    }
}
