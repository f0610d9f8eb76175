/*
 * Holds the click handlers and follow-up actions of the authorization application screen, each
 * bound to what it needs when built. Approvals go through the activity's presenter. After a
 * success, the shared approved subject is fed so that the history reloads.
 */
package com.nio.app.certificate.ui.feature.authorize.apply

import android.view.View
import cn.com.evsano.link.DeepLinkManager
import com.nio.app.certificate.data.bean.AuthorityApplicationWrapperBean
import com.nio.app.certificate.data.bean.AuthorityLinkBean
import com.nio.vomuicore.view.textview.SpannableTextView

/** A tapped link of the contract opens its page. */
internal class ContractLinkClickListener(
    private val links: List<AuthorityLinkBean>,
    private val activity: AuthorizationApplicationActivity,
    private val bean: AuthorityApplicationWrapperBean
) : SpannableTextView.IOnclickListener {
    override fun onClick(index: Int) {
        // The tapped index is used directly as a position in links.
        DeepLinkManager.open(activity, links[index].url)
    }
}

/** "Authorize": approves the application the screen shows. */
internal class ApplicationActionClickListener(private val activity: AuthorizationApplicationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The id comes from the query of the screen's launch URI; with no intent data or no id
        // parameter, nothing is sent.
        activity.intent?.data?.getQueryParameter("id")?.let { activity.presenter.approve(it) }
    }
}

/** After an approval, tells the authorization history to reload. */
internal class ApplicationApprovedRunnable : Runnable {
    override fun run() {
        AuthorizationApplicationPresenter.approved.onNext(Unit)
    }
}

/** After a refused approval, shows why. */
internal class ApplicationApprovedTask(private val activity: AuthorizationApplicationActivity, private val message: String) : Runnable {
    override fun run() {
        activity.showToastMessage(message)
    }
}
