/*
 * View contract for the authority history list, which receives a success flag and possibly null
 * history data.
 */
package com.nio.app.certificate.ui.feature.authorize.list

import com.nio.app.certificate.data.bean.AuthorityHistoryListWrapperBean
import com.nio.vomuicore.base.IBaseViewMvp

interface AuthorityHistoryListView : IBaseViewMvp {
    fun showHistory(isSuccess: Boolean, data: AuthorityHistoryListWrapperBean?)
}
