/*
 * Shows a vehicle's repayment plan, fetched with the vin from the launching URI, and starts early
 * repayment from it. The plan field is empty until the fetch succeeds; show then fills it, fills
 * the text views and reveals the early-repay button. The button decides between the in-app
 * repayment screen and the old-bill dialog by whether the plan carries an old-bill image.
 * downloadImageToGallery is the public entry for saving that image.
 */
package com.nio.vom.feature.bill.repayment

import android.view.View
import android.widget.TextView
import com.nio.vom.R
import com.nio.vom.dao.OrderRepositoryImp
import com.nio.vom.domian.bean.RepayManagerBean
import com.nio.vom.feature.bill.battery.advanced.AdvancedRepayActivity
import com.nio.vom.feature.bill.battery.advanced.OldBillAdvancedRepayAlertDialog
import com.nio.vomuicore.base.BActivityMvp
import com.nio.vomuicore.utils.AppToast
import com.nio.vomuicore.utils.ImageUtils
import com.nio.vomuicore.utils.StrUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A car's repayment plan (nio://bill.vom/repayment?vin=...): the periods left and their amount, the
 * next period and its month, and how it is paid by remittance. Early repayment opens
 * AdvancedRepayActivity; an old bill is repaid off the app, so its picture of how is shown instead
 * and can be saved to the gallery.
 */
class RepaymentManagementActivity : BActivityMvp() {
    /**
     * Null until the first successful load, so an early-repay tap before then does nothing.
     */
    private var plan: RepayManagerBean? = null

    override fun getLayoutId() = R.layout.vom_act_repayment

    override fun initPresenter() {
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).setText(R.string.vom_repayment_title)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_early_repay).setOnClickListener { plan?.let { repayEarly(it) } }
    }

    override fun initData() {
        // The vin comes from the intent's data URI and may be null when the parameter is absent; a
        // failure shows its message, or an empty one, in the ll_plan area.
        addDisposable(OrderRepositoryImp.getInstance().getRepayPlan(intent.data?.getQueryParameter("vin"))
            .subscribe({ show(it) }, { showPageMessage(R.id.ll_plan, it.message ?: "") }))
    }

    private fun show(plan: RepayManagerBean) {
        this.plan = plan
        val bill = plan.bill
        // Fills the plan line with the periods left and the amount per period from the bill
        // section.
        findViewById<TextView>(R.id.tv_plan).text = getString(R.string.vom_repayment_plan, bill?.surplusPeriod, bill?.periodAmount)
        // The start month is reformatted from yyyyMM to yyyy/MM, for example "202403" becomes
        // "2024/03".
        findViewById<TextView>(R.id.tv_next).text = getString(R.string.vom_repayment_next, bill?.startPeriod, StrUtil.formatDate("yyyyMM", "yyyy/MM", bill?.startMonth))
        // Name and tip are joined with a space and trimmed, so a missing half leaves no stray
        // space; with no remittance the text is cleared.
        findViewById<TextView>(R.id.tv_remittance).text = plan.remittance?.let { "${it.name ?: ""} ${it.tip ?: ""}".trim() }
        // Early repay becomes reachable only after a plan is shown.
        findViewById<View>(R.id.tv_early_repay).visibility = View.VISIBLE
    }

    private fun repayEarly(plan: RepayManagerBean) {
        // An empty oldBillImage means the bill can be repaid in the app; otherwise the dialog
        // shows the picture.
        if (StrUtil.isEmpty(plan.oldBillImage)) {
            AdvancedRepayActivity.start(this, plan)
        } else {
            OldBillAdvancedRepayAlertDialog.show(supportFragmentManager, plan.oldBillImage)
        }
    }

    /** Saves the picture at url to the gallery (asked once the storage permission is granted). */
    fun downloadImageToGallery(url: String) {
        // Loading and saving run on the io scheduler and the toast on the main thread; a false
        // result and an error both show the failure text.
        addDisposable(Observable.fromCallable { ImageUtils.saveBitmapToGallery(ImageUtils.loadBitmap(url, true), true, true) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ saved -> AppToast.show(if (saved) com.nio.vomuicore.R.string.vom_tt_save_image_done else com.nio.vomuicore.R.string.vom_tt_save_image_failed) },
                { AppToast.show(com.nio.vomuicore.R.string.vom_tt_save_image_failed) }))
    }
}
