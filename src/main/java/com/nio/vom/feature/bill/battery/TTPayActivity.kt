/*
 * Shows TT payment account details in an AccountInfoFragment, in read-only or editable form
 * depending on the launcher used. The companion's start and startEditable pack the values into
 * Intent extras. initView reads those extras back, sets up the title, Save view and tips, and
 * places the fragment. submitChange sends the fragment's bank card and account for the stored
 * paymentNo. Back presses are intercepted while the fragment reports unsaved edits.
 */
package com.nio.vom.feature.bill.battery

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.nio.vom.R
import com.nio.vom.dao.OrderRepositoryImp
import com.nio.vomuicore.base.BActivityMvp
import com.nio.vomuicore.utils.StrUtil
import com.nio.vomuicore.view.dialog.base.BaseDialogFragment

class TTPayActivity : BActivityMvp() {

    /**
     * Each initializer object acts as the lazy function, so the dialog and the Save view are
     * created only when first read through the getters below.
     */
    private val backAlertDialog = lazy(TTPayBackAlertDialogInit(this))
    private val tvSave = lazy(TTPayTvSaveInit(this))


    /**
     * Both are filled from extras in initView. Launching through start puts neither, so they stay
     * null there.
     */
    private var orderNo: String? = null
    private var paymentNo: String? = null
    private var accountInfoFragment: AccountInfoFragment? = null


    private val getBackAlertDialog: BaseDialogFragment
        get() = backAlertDialog.value
    private val getTvSave: TextView
        get() = tvSave.value

    /**
     * 变更TT支付
     */
    internal fun submitChange() {
        // The loading indicator is shown before the request. TTPayChangeTTObserver handles the
        // result, and addDisposable registers the subscription with the activity.
        showLoading()
        OrderRepositoryImp.getInstance().submitAccountChange(paymentNo, accountInfoFragment?.getBankCard(),
                accountInfoFragment?.getAccount())
                .subscribeWith(TTPayChangeTTObserver(this)).let {
                    addDisposable(it)
                }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tt_pay
    }

    override fun initData() {

    }

    override fun initPresenter() {


    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(TTPayBackClickListener(this))
        findViewById<TextView>(R.id.tv_title).apply {
            setTextColor(resources.getColor(R.color.app_common_text_black))
            setText(R.string.vom_tt_account_info_title)
        }
        getTvSave.apply {
            setTextColor(resources.getColor(R.color.blue_00bebe))
            setText(R.string.vom_tt_btn_save)
            setOnClickListener(TTPaySaveClickListener(this@TTPayActivity))
        }
        // Extra keys must match those written by buildIntent and startEditable.
        orderNo = intent.getStringExtra("orderNo")
        val payerName = intent.getStringExtra("payerName")
        val bankCard = intent.getStringExtra("bankCard")
        val companyName = intent.getStringExtra("companyName")
        val account = intent.getStringExtra("account")
        val bankName = intent.getStringExtra("bankName")
        paymentNo = intent.getStringExtra("paymentNo")
        val editable = intent.getBooleanExtra("editable", false)

        findViewById<FrameLayout>(R.id.fl_close).setOnClickListener(TTPayCloseClickListener(this))

        val topTip = intent.getStringExtra("topTip")
        // Read with a capital B, matching the key buildIntent writes.
        val bottomTip = intent.getStringExtra("BottomTip")
        findViewById<TextView>(R.id.tv_tip).text = topTip
        findViewById<TextView>(R.id.tv_bottom_tip).text = bottomTip
        // The top tip is only put by startEditable, so launches through start always hide the tip
        // row.
        findViewById<LinearLayout>(R.id.ll_tip).visibility = if (StrUtil.isNotEmpty(topTip)) View.VISIBLE else View.GONE
        // The bottom tip needs editable as well as text. For example, start passes a bottomTip,
        // but editable is false, so the view is GONE.
        findViewById<TextView>(R.id.tv_bottom_tip).visibility = if (editable && StrUtil.isNotEmpty(bottomTip)) View.VISIBLE else View.GONE
        val label = resources.getString(R.string.vom_tt_account_info_account)
        // The change listener receives this activity, so it can act on it when the account data
        // changes.
        accountInfoFragment = AccountInfoFragment.newInstance(payerName, bankCard, orderNo, companyName,
                account, bankName, label, editable, TTPayAccountInfoChangeListener(this))
        // replace leaves fl_content holding only this fragment. The non-null assertion relies on
        // the assignment just above.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, accountInfoFragment!!).commit()
    }

    override fun onBackPressed() {
        // The comparison with true also covers a null fragment, which falls through to the normal
        // back behaviour.
        if (accountInfoFragment?.isModified == true) {
            getBackAlertDialog.showDialog(supportFragmentManager)
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, payerName: String?, bankCard: String?, companyName: String?,
                  account: String?, bankName: String?, bottomTip: String?) {
            // Read-only launch: editable is false and no order, payment or top-tip extras are set.
            context.startActivity(buildIntent(context, payerName, bankCard, companyName, account,
                    bankName, false, bottomTip))
        }

        @JvmStatic
        fun startEditable(context: Context, payerName: String?, bankCard: String?, companyName: String?,
                          account: String?, bankName: String?, orderNo: String?, paymentNo: String?,
                          topTip: String?, bottomTip: String?) {
            // Adds orderNo, paymentNo and topTip on top of the shared extras from buildIntent.
            buildIntent(context, payerName, bankCard, companyName, account, bankName,
                    true, bottomTip).apply {

                putExtra("orderNo", orderNo)
                putExtra("paymentNo", paymentNo)
                putExtra("topTip", topTip)
                context.startActivity(this)
            }
        }

        private fun buildIntent(context: Context, payerName: String?, bankCard: String?, companyName: String?,
                                account: String?, bankName: String?, editable: Boolean, bottomTip: String?): Intent {
            return Intent(context, TTPayActivity::class.java).apply {
                putExtra("payerName", payerName)
                putExtra("bankCard", bankCard)
                putExtra("companyName", companyName)
                putExtra("account", account)
                putExtra("bankName", bankName)
                putExtra("editable", editable)
                putExtra("BottomTip", bottomTip)
            }
        }
    }

}
