/*
 * The presenter reports in two calls, each with a success flag first, followed by the application
 * or null, or by a message.
 */
package com.nio.app.certificate.ui.feature.authorize.apply

import com.nio.app.certificate.data.bean.AuthorityApplicationWrapperBean
import com.nio.vomuicore.base.IBaseViewMvp

/** The authorization application screen as its presenter sees it. */
interface AuthorizationApplicationView : IBaseViewMvp {
    fun onDataLoaded(success: Boolean, bean: AuthorityApplicationWrapperBean?)

    fun onApplicationApproved(success: Boolean, message: String?)
}
