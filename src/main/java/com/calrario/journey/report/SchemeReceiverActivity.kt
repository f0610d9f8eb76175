/*
 * Handles an incoming monthly-report link. It reads a timestamp in seconds and confirms that a
 * monthly report exists for that month, then runs the report preconditions behind a loading
 * dialog. When they pass, it opens the internal report page and closes itself shortly after.
 */
package com.calrario.journey.report

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import cn.com.evsano.common.base.activity.TransBaseActivity
import cn.com.evsano.common.base.widget.NioProgressDialog
import cn.com.evsano.link.DeepLinkManager
import cn.com.evsano.link.utils.IntentUtils
import com.calrario.common.showToast
import com.calrario.journey.mainlist.JourneyListViewModel2
import com.calrario.precondition.checker.MRPreconditionController
import java.util.Calendar

/**
 * 接收月报链接，前置条件通过后跳转月报页面
 */
class SchemeReceiverActivity : TransBaseActivity() {

    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        NioProgressDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            val timestamp: String = IntentUtils.getStringParam(intent, "timestamp")
            // Seconds become milliseconds, e.g. 1700 becomes 1700000. A missing or non-numeric
            // value throws and is caught below, which closes the activity.
            val date = timestamp.toLong() * 1000

            val schemaTime = Calendar.getInstance().apply { timeInMillis = date }

            val exists = JourneyListViewModel2.allMonthly().any {
                it.isSameMonthWith(schemaTime)
            }

            if (!exists) {
                application.showToast("当前日期没有月报，请检查手机日期后查看")
                finish()
                return
            }

            loadingDialog.show()

            // 前置条件检查
            val checker = MRPreconditionController(this, {
                // 前置条件通过后进入月报页面
                DeepLinkManager.open(this@SchemeReceiverActivity, "vehicleapp://vehicle/month_report/internal?timestamp=${date}")
                loadingDialog.hide()
                // Finishing waits 500 ms after the report page is opened instead of happening at
                // once.
                Handler(Looper.getMainLooper()).postDelayed({
                    this@SchemeReceiverActivity.finish()
                }, 500)
            },
                    { loadingDialog.hide() })
            checker.run()
        } catch (e: Exception) {
            finish()
        }
    }
}
