/*
 * Shows one authorization application, identified by the "id" query parameter of the launching
 * intent's URI. The presenter loads it and reports back through onDataLoaded. That method sets the
 * title, builds certificate and detail views, turns the contract's links into clickable spans, and
 * wires the action button. Missing data, failure, expiry or empty lists switch the screen to the
 * empty layout. After a successful approval the application is reloaded and a delayed task is
 * posted.
 */
package com.nio.app.certificate.ui.feature.authorize.apply

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.nio.app.certificate.data.bean.AuthorityApplicationWrapperBean
import com.nio.app.certificate.ui.view.AuthorityCertificateView
import com.nio.app.certificate.ui.view.AuthorityDetailItemView
import com.nio.app.otd.R
import com.nio.vomuicore.base.BActivityMvp
import com.nio.vomuicore.utils.StrUtil
import com.nio.vomuicore.view.EmptyLayout
import com.nio.vomuicore.view.textview.SpannableTextView

class AuthorizationApplicationActivity : BActivityMvp(), AuthorizationApplicationView {

    private var applicationId: String? = null
    private lateinit var tvTitle: TextView
    private lateinit var llDetails: LinearLayout
    private lateinit var llCertificates: LinearLayout
    private lateinit var llContractAndAction: LinearLayout
    private lateinit var stvContract: SpannableTextView
    private lateinit var tvAction: TextView
    private lateinit var tvCertificates: TextView
    lateinit var presenter: AuthorizationApplicationPresenter<AuthorizationApplicationView>
    private lateinit var emptyList: EmptyLayout

    override fun getLayoutId(): Int {
        return R.layout.activity_authority_application
    }

    /**
     * This uses llCertificates, so it relies on initView having run first.
     */
    override fun initData() {
        llCertificates.removeAllViews()
        llCertificates.removeAllViews()
        val data = intent?.data
        // A missing intent, URI or parameter leaves the id null, which takes the empty-state
        // branch.
        applicationId = data?.getQueryParameter("id")
        if (StrUtil.isEmpty(applicationId)) {
            showEmptyState()
        } else {
            applicationId?.let {
                presenter.loadApplication(it)
            }
        }
    }

    /**
     * Attaching binds this activity as the view that receives onDataLoaded and
     * onApplicationApproved.
     */
    override fun initPresenter() {
        presenter = AuthorizationApplicationPresenter()
        presenter.onAttach(this)
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        tvTitle = findViewById(R.id.tv_title)
        llDetails = findViewById(R.id.ll_details)
        llCertificates = findViewById(R.id.ll_certificates)
        llContractAndAction =
                findViewById(R.id.ll_contract_and_action)
        stvContract = findViewById(R.id.stv_contract)
        tvAction = findViewById(R.id.tv_action)
        tvCertificates = findViewById(R.id.tv_certificates)
        emptyList = findViewById(R.id.m_empty_layout)
    }

    /**
     * Hides the certificates header and the contract/action area but leaves llCertificates and
     * llDetails as they are. A null or empty tips falls back to the default no-data label.
     */
    private fun showEmptyState(tips: String? = null) {
        tvCertificates.visibility = View.GONE
        llContractAndAction.visibility = View.GONE
        emptyList.visibility = View.VISIBLE
        emptyList.setStatus(EmptyLayout.Status.NO_DATA)
        if (StrUtil.isEmpty(tips)) {
            emptyList.setLabel(getString(R.string.otd_my_certificates_application_authorized_no_data))
        } else {
            emptyList.setLabel(tips)
        }
    }

    private fun showContent() {
        tvCertificates.visibility = View.VISIBLE
        llContractAndAction.visibility = View.VISIBLE
        emptyList.visibility = View.GONE
    }

    override fun onDataLoaded(success: Boolean, bean: AuthorityApplicationWrapperBean?) {
        if (success) {
            // Content is shown first, so any later showEmptyState call in this method overrides
            // it.
            showContent()
            if (bean == null) {
                showEmptyState()
                return
            }
            tvTitle.text = if (bean.authorized) {
                getString(R.string.otd_my_certificates_application_authorized)
            } else {
                getString(R.string.otd_my_certificates_authorization_application)
            }
            // A later showEmptyState call hides this area again even for an unauthorized
            // application.
            llContractAndAction.visibility = if (bean.authorized) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // A null certificates list skips this block and leaves whatever llCertificates already
            // holds. Expiry takes precedence over the list. It shows expiredTips, or the default
            // label when expiredTips is empty.
            bean.certificates?.let { certificates ->
                if (bean.expired || certificates.isEmpty()) {
                    showEmptyState(bean.expiredTips)
                } else {
                    llCertificates.removeAllViews()
                    certificates.forEach { certificate ->
                        val certificateView = AuthorityCertificateView(this)
                        certificateView.setData(certificate)
                        llCertificates.addView(certificateView)
                    }
                }
            }
            // An empty details list shows the empty layout, even when certificates were drawn just
            // above.
            bean.details?.let { details ->
                if (details.isEmpty()) {
                    showEmptyState()
                } else {
                    llDetails.removeAllViews()
                    details.forEach { detail ->
                        val detailView = AuthorityDetailItemView(this)
                        detailView.setData(detail)
                        llDetails.addView(detailView)
                    }
                }
            }
            // contents and colors are sized to the link count and filled in link order. For three
            // links, index 0 to 2 each pair a link name with the same color resource. The listener
            // gets the same links list, so a span's index matches its link.
            bean.contract?.let {
                it.links?.let { _ ->
                    val contents = arrayOfNulls<String>(it.links!!.size)
                    val colors = IntArray(it.links!!.size)
                    it.links!!.forEachIndexed { index, linkBean ->
                        contents[index] = linkBean.name
                        colors[index] = R.color.app_text_dots_blue
                    }
                    stvContract.setSpanView2(it.content, contents, colors, ContractLinkClickListener(it.links!!, this, bean))
                }
            }
            // Runs on every successful load and replaces any earlier listener.
            tvAction.setOnClickListener(ApplicationActionClickListener(this))
        } else {
            showEmptyState()
        }
    }

    /**
     * On failure with a null message nothing happens. Both delayed tasks run 1000 ms later on
     * tvTitle's handler.
     */
    override fun onApplicationApproved(success: Boolean, message: String?) {
        if (success) {
            applicationId?.let {
                presenter.loadApplication(it)
            }
            tvTitle.postDelayed(ApplicationApprovedRunnable(), 1000)
        } else if (message != null) {
            tvTitle.postDelayed(ApplicationApprovedTask(this, message), 1000)
        }
    }
}
