/*
 * Click handler for a fellow item: a logged-out user is sent to login, while a logged-in user
 * triggers the SDK's IM click hook with the chat id and nickname; every click is then tracked.
 */
package com.nio.app.favoritecar.view

import android.app.Activity
import android.view.View

import cn.com.evsano.account.AccountManager

import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowBean
import com.nio.vomcore.VomCore
import com.nio.vomorderuisdk.VomOrderUISdk
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class FellowItemClickListener(private val chatId: String, private val view: FellowItemView, private val bean: FellowBean): View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (!VomCore.getInstance().isLogin) {
            AccountManager.getInstance().login(view.context)
        } else {
            // The view's context must be an Activity or the cast throws; a null hook leaves only
            // the tracking call.
            VomOrderUISdk.getInstance().imClickListener?.onClick(view.context as Activity, chatId, bean.nickName)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
